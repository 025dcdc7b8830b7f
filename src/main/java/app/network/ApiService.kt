/*
 * Declares the app's HTTP endpoints as a Retrofit interface, grouped by area: auth, countries,
 * applications, payments, credits, referrals, insurance, document ML and forex cards. Retrofit
 * turns each suspend method into a request. The annotations give the verb and path, @Path values
 * fill the placeholders, @Query values become the query string, and a @Body or multipart parts
 * become the payload. Every method returns Response<T>, so a non-2xx status comes back as a value
 * for the caller to check with isSuccessful, while a connection failure still throws. Methods
 * typed ResponseBody leave decoding to the caller, who must read or close the stream.
 */
package app.network

import retrofit2.Response

import com.calvitra.android.core.model.ValraRoDatesResponse
import com.calvitra.android.core.model.CountryDetailResponse
import com.calvitra.android.core.model.CountryResponse
import com.calvitra.android.core.model.CreateApplicationResponse
import com.calvitra.android.core.model.DiscountRuleResponse
import com.calvitra.android.core.model.FirebaseUserResponse
import com.calvitra.android.core.model.ImageQualityResults
import com.calvitra.android.core.model.PassportOcrResponse
import com.calvitra.android.core.model.ReferralInfoResponse
import com.calvitra.android.core.model.TravelInsuranceResponse
import com.calvitra.android.core.model.TravelersInfoResponse
import com.calvitra.android.core.model.VisaEtaRequestBody
import com.calvitra.android.core.model.VisaEtaResponse
import com.calvitra.android.core.model.CheckoutReceiptResponse
import com.calvitra.android.data.model.CheckoutIntentResponse
import com.calvitra.android.explore.data.model.AfcCountryInfoResponse
import com.calvitra.android.explore.data.network.ReviewsResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import quameria.checklist.QuameriaAppointmentResponse
import quameria.checklist.QuameriaApptSlotsResponse
import quameria.checklist.QuameriaChecklistResponse

import forex.model.AddressRequestBody
import forex.model.CompetitionRatesResponse
import forex.model.ForexBanksResponse
import forex.model.ForexCardsResponse
import forex.model.KycUrlResponse
import forex.model.PaymentBreakupResponse
import forex.model.PaymentOrderResponse

import credits.model.CreditBalanceResponse

/**
 * The methods have no bodies: Retrofit.create supplies the implementation, and Retrofit runs
 * suspend calls asynchronously, so they can be awaited from the main thread.
 */
interface ApiService {

    // ── Auth ──────────────────────────────────────────────────────────────────

    @POST("v1/auth/check-email")
    suspend fun checkEmail(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<FirebaseUserResponse>

    @POST("v1/auth/google")
    suspend fun loginWithGoogle(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    /**
     * Same pattern as Google login: an untyped map goes in and an unparsed body comes back.
     */
    @POST("v1/auth/phone")
    suspend fun loginWithPhone(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    /**
     * Same pattern as the other phone auth call: an untyped map body in, a raw reply the caller
     * must decode out.
     */
    @POST("v1/auth/phone/verify")
    suspend fun verifyPhone(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment in the base URL, unlike the relative routes around it.
     */
    @GET("/api/v1/auth/custom-token")
    suspend fun getCustomToken(): Response<ResponseBody>

    // ── Countries ─────────────────────────────────────────────────────────────

    @GET("v2/countries")
    suspend fun getCountries(
        @Query("citizenship") citizenship: String,
        @Query("residence") residence: String,
        @Query("pincode") pincode: String
    ): Response<CountryResponse>

    /**
     * The country_code placeholder is replaced by the URL-encoded destination, so a value of FR
     * gives v2/countries/FR followed by the four query parameters. A slash inside the value is
     * percent-encoded and does not add a segment.
     */
    @GET("v2/countries/{country_code}")
    suspend fun getCountryDetails(
        @Path("country_code") destination: String,
        @Query("citizenship") citizenship: String,
        @Query("residence") residence: String,
        @Query("purpose") purpose: String,
        @Query("pincode") pinCode: String
    ): Response<CountryDetailResponse>

    /**
     * Two plain string queries; the reply is converted straight into ReviewsResponse.
     */
    @GET("v1/reviews")
    suspend fun getReviews(
        @Query("country") countryCode: String,
        @Query("residence") residenceCode: String
    ): Response<ReviewsResponse>

    // ── Application ───────────────────────────────────────────────────────────

    @POST("v1/application/us-visa-checker")
    suspend fun checkUsVisaEligibility(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    /**
     * Uses the same untyped map body as the auth calls, but the converter decodes the reply into a
     * typed model.
     */
    @POST("v2/application/afc-pickup-dates")
    suspend fun getValraRoDates(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<ValraRoDatesResponse>

    /**
     * Takes a typed request object, so the converter serialises its fields rather than free-form
     * map keys.
     */
    @POST("v2/application/visa-eta")
    suspend fun getVisaEta(@Body requestBody: VisaEtaRequestBody): Response<VisaEtaResponse>

    /**
     * Declared as a GET, so all four values travel in the query string and no body is sent.
     */
    @GET("v1/application")
    suspend fun createApplication(
        @Query("citizenship") citizenship: String,
        @Query("residence") residence: String,
        @Query("destination") destination: String,
        @Query("purpose") purpose: String
    ): Response<CreateApplicationResponse>

    /**
     * Boolean and Int queries are written with toString, giving for example
     * getCitiesWiseSlots=true&travellersCount=2 after the encoded destination segment.
     */
    @GET("v2/application/slots-for-funnel/{destination_code}")
    suspend fun getSlotsForFunnel(
        @Path("destination_code") destination: String,
        @Query("getCitiesWiseSlots") getCitiesWiseSlots: Boolean,
        @Query("residence") residence: String,
        @Query("travellersCount") travellersCount: Int
    ): Response<QuameriaApptSlotsResponse>

    /**
     * The application id fills the path and the user id rides along as the uid query.
     */
    @GET("v1/application/{application_id}/plankton-nano-status")
    suspend fun getPlanktonNanoStatus(
        @Path("application_id") applicationId: String,
        @Query("uid") userId: String
    ): Response<ResponseBody>

    /**
     * Combines all three kinds of input: the id fills the path, uid and destination go in the
     * query, and the map is the body. Response<Unit> means any reply body is discarded, so the
     * caller only learns the status.
     */
    @POST("v1/application/{application_id}/run-plankton-nano")
    suspend fun runPlanktonNano(
        @Path("application_id") applicationId: String,
        @Query("uid") userId: String,
        @Query("destination") destination: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Response<Unit>

    /**
     * Has no leading slash, so, like the versioned routes, it is appended under the base URL's
     * path.
     */
    @GET("packet-generator/v1/appointments/user-application")
    suspend fun getUserApplication(
        @Query("application_id") applicationId: String
    ): Response<QuameriaAppointmentResponse>

    /**
     * Both identifiers go in the query string; the reply converts into TravelersInfoResponse.
     */
    @GET("lorrira/v2/get_travelers_info")
    suspend fun getTravelersInfo(
        @Query("firebase_uid") userId: String,
        @Query("firebase_application_id") applicationId: String
    ): Response<TravelersInfoResponse>

    /**
     * The reply stays unparsed, so the caller interprets the ticket lookup result.
     */
    @GET("external/cadence/tickets/find-ticket")
    suspend fun findTicket(
        @Query("firebase_uid") uid: String,
        @Query("firebase_application_id") applicationId: String
    ): Response<ResponseBody>

    /**
     * The identifying values go in the query string, while the multipart body holds a single form
     * part named quameria_user_data. The caller sets that RequestBody's media type.
     */
    @Multipart
    @POST("packet-generator/v1/packets/generate")
    suspend fun generatePacket(
        @Query("user_id") userId: String,
        @Query("traveler_id") travelerId: String,
        @Query("application_id") applicationId: String,
        @Query("output_option") outputOption: String,
        @Part("quameria_user_data") quameriaUserData: RequestBody
    ): Response<ResponseBody>

    // ── Phoenix ───────────────────────────────────────────────────────────────

    @POST("v1/phoenix/config/quameria-checklist")
    suspend fun fetchQuameriaChecklist(
        @Query("uid") userId: String,
        @Body request: RequestBody
    ): Response<QuameriaChecklistResponse>

    /**
     * Each map entry becomes its own form part named by its key. A null key or value makes
     * Retrofit throw before the request is sent.
     */
    @Multipart
    @POST("support_tickets/callback_request")
    suspend fun requestCallback(
        @Query("application_id") applicationId: String,
        @PartMap requests: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<ResponseBody>

    // ── Payment ───────────────────────────────────────────────────────────────

    @GET("v1/payment/checkout/discount-rule")
    suspend fun getDiscountRule(
        @Query("country") country: String,
        @Query("residence") residence: String,
        @Query("purpose") purpose: String
    ): Response<DiscountRuleResponse>

    /**
     * The map body is converted as-is and the reply decodes into CheckoutIntentResponse.
     */
    @POST("v4/payment/checkout")
    suspend fun createCheckout(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<CheckoutIntentResponse>

    /**
     * Fetches order details with a POST map body rather than query parameters.
     */
    @POST("v4/payment/checkout/order-details")
    suspend fun getCheckoutOrderDetails(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<CheckoutReceiptResponse>

    /**
     * The order id fills the path, and the unparsed reply is left to the caller.
     */
    @GET("v4/payment/checkout/payment-orders/{order_id}")
    suspend fun getPaymentOrder(@Path("order_id") orderId: String): Response<ResponseBody>

    // ── Credits ───────────────────────────────────────────────────────────────

    @GET("/api/v1/payment/credits/{user_id}")
    suspend fun getCredits(@Path("user_id") userId: String): Response<CreditBalanceResponse>

    // ── Referral ──────────────────────────────────────────────────────────────

    @GET("v1/referral")
    suspend fun getReferralInfo(): Response<ReferralInfoResponse>

    /**
     * The invite payload is an untyped map, and the reply is returned raw.
     */
    @POST("v1/referral/invite")
    suspend fun inviteReferral(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    /**
     * Takes no parameters, so the request identifies nothing beyond what the client adds.
     */
    @GET("v1/referral/referee")
    suspend fun getReferralReferee(): Response<ResponseBody>

    // ── Insurance ─────────────────────────────────────────────────────────────

    @POST("hood/v3/policy/quote")
    suspend fun getPolicyQuote(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<TravelInsuranceResponse>

    /**
     * Sends policy data as an untyped map; only the status and raw body come back.
     */
    @POST("hood/v1/policy/data")
    suspend fun submitPolicyData(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    // ── ML ────────────────────────────────────────────────────────────────────

    @Multipart
    @POST("ml/preprocess_document/")
    suspend fun preprocessDocument(
        @Query("nationality_code") nationalityCode: String?,
        @Query("document_type") documentType: String,
        @Query("is_live_scan") isLiveScan: Boolean,
        @Query("user_id") userId: String?,
        @Query("traveler_id") travelerId: String?,
        @Part image: MultipartBody.Part
    ): Response<ImageQualityResults>

    @Multipart
    @POST("ml_llm/ocr_passport_llm/")
    suspend fun scanPassport(
        @Query("nationality_code") nationalityCode: String,
        @Query("document_types") documentTypes: String,
        @Query("from_live_scan") fromLiveScan: Boolean,
        @Query("user_id") userId: String,
        @Query("traveler_id") travelerId: String,
        @Query("store_cropped_photo_flag") storeCroppedPhotoFlag: Boolean,
        @Query("cropped_photo_storage_path") croppedPhotoStoragePath: String?,
        @Part image: MultipartBody.Part
    ): Response<PassportOcrResponse>

    // ── Forex Card ────────────────────────────────────────────────────────────

    @GET("calvitra-x/v2/cards")
    suspend fun getCards(
        @Query("firebase_user_id") firebaseUserId: String,
        @Query("firebase_application_id") firebaseApplicationId: String
    ): Response<ForexCardsResponse>

    /**
     * A parameterless lookup decoded into ForexBanksResponse.
     */
    @GET("calvitra-x/v1/cards/banks-information")
    suspend fun getBanksInformation(): Response<ForexBanksResponse>

    /**
     * The card id is path-encoded and the currency code is sent as a query.
     */
    @GET("calvitra-x/v1/cards/{card_id}/competition-currency-rates")
    suspend fun getCompetitionCurrencyRates(
        @Path("card_id") cardId: String,
        @Query("currency_code") currencyCode: String
    ): Response<CompetitionRatesResponse>

    /**
     * The amount is an Int, so only whole numbers fit. For example, 500 is sent as
     * currency_amount=500.
     */
    @GET("calvitra-x/v1/cards/{card_id}/payment-order/charges")
    suspend fun getCardCharges(
        @Path("card_id") cardId: String,
        @Query("currency_code") currencyCode: String,
        @Query("currency_amount") currencyAmount: Int
    ): Response<PaymentBreakupResponse>

    /**
     * A raw RequestBody bypasses the converter and is sent byte for byte, so the caller decides
     * its content type.
     */
    @POST("calvitra-x/v1/cards/{card_id}/payment-order")
    suspend fun createCardPaymentOrder(
        @Path("card_id") cardId: String,
        @Body request: RequestBody
    ): Response<PaymentOrderResponse>

    /**
     * Needs only the card id in the path.
     */
    @GET("calvitra-x/v1/cards/{card_id}/kyc-link")
    suspend fun getCardKycLink(@Path("card_id") cardId: String): Response<KycUrlResponse>

    /**
     * A partial update with a typed body. As with Response<Unit> elsewhere, the reply body is
     * dropped and only the status matters.
     */
    @PATCH("calvitra-x/v1/users/{user_id}/current-address")
    suspend fun updateCurrentAddress(
        @Path("user_id") userId: String,
        @Body requestBody: AddressRequestBody
    ): Response<Unit>

    /**
     * Like the other map-bodied POSTs, the payload is free-form and the reply converts into a
     * typed model.
     */
    @POST("v1/bouncer/fetch-nearest-afc")
    suspend fun fetchNearestAfc(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<AfcCountryInfoResponse>
}
