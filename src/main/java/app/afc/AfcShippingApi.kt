/*
 * Declares the Retrofit endpoints for pickup shipment changes and support calls. Each one suspends
 * until the HTTP reply arrives and returns the raw Response, so callers must check isSuccessful
 * themselves; an error status does not throw. Every method takes the Authorization header as its
 * first argument. The shipment routes put the user and application ids in the path. The support
 * routes accept a free-form map body that the converter serializes as given.
 */
package app.afc

import com.calvitra.android.core.model.AfcAddressRequestBody
import com.calvitra.android.core.model.ExpressCallbackResponse
import ql.O_2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AfcShippingApi {
    /**
     * Both path values are inserted into the URL, and the reply body is discarded as Unit.
     */
    @GET("afc-shipping/v1/users/{user_id}/applications/{application_id}/afc-applications/pickup-shipment:cancel")
    suspend fun cancelPickupShipment(
        @Header("Authorization") authorization: String,
        @Path("user_id") userId: String,
        @Path("application_id") applicationId: String,
    ): Response<Unit>

    @POST("support-genie/v1/anxiety/send-shock-alert")
    suspend fun sendShockAlert(
        @Header("Authorization") authorization: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<O_2>

    @POST("support-genie/v1/anxiety/lorrira-click")
    suspend fun reportLorriraClick(
        @Header("Authorization") authorization: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<O_2>

    /**
     * The new date travels as the pickup_date_iso query parameter, not in the body.
     */
    @PATCH("afc-shipping/v1/users/{user_id}/applications/{application_id}/afc-applications/pickup-slot:reschedule")
    suspend fun reschedulePickupSlot(
        @Header("Authorization") authorization: String,
        @Path("user_id") userId: String,
        @Path("application_id") applicationId: String,
        @Query("pickup_date_iso") pickupDateIso: String,
    ): Response<Unit>

    @POST("support_tickets/ticket/freshdesk")
    suspend fun createSupportTicket(
        @Header("Authorization") authorization: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<O_2>

    /**
     * Unlike the slot change, the new address goes in a typed JSON body.
     */
    @PATCH("afc-shipping/v1/users/{user_id}/applications/{application_id}/afc-applications/pickup-address:reschedule")
    suspend fun reschedulePickupAddress(
        @Header("Authorization") authorization: String,
        @Path("user_id") userId: String,
        @Path("application_id") applicationId: String,
        @Body requestBody: AfcAddressRequestBody,
    ): Response<Unit>

    @POST("support-genie/v1/anxiety/schedule-threat-level2-callback")
    suspend fun scheduleThreatLevel2Callback(
        @Header("Authorization") authorization: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<ExpressCallbackResponse>

    /** The same call as scheduleThreatLevel2Callback, under the name the callback screen uses. */
    @POST("support-genie/v1/anxiety/schedule-threat-level2-callback")
    suspend fun requestExpressCallback(
        @Header("Authorization") authorization: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<ExpressCallbackResponse>
}
