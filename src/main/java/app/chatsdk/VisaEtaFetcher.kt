/*
 * Sends one visa ETA request for a destination and turns the reply into a VisaEtaResult. fetch
 * reads the user's country from the factory's settings store and the FCM token from its prefs. It
 * builds the request from its visa, user, travel and AFC parts and sends it through the factory's
 * api. Any exception, including a missing token or reply body, is caught and becomes null. A
 * top-level function with the same name reorders its arguments into the constructor, passing
 * originCountry as userId and visaN as pinCode.
 */
package app.chatsdk

import app.checkout.models.AppUtils
import app.checkout.models.Country
import com.calvitra.android.core.model.VisaEtaRequestBody
import kotlinx.coroutines.flow.first

/**
 * Fetches visa ETA data for a single destination by sending a [VisaEtaRequestBody] and
 * returning a [VisaEtaResult]. Returns null on error.
 */
class VisaEtaFetcher(
    private val tier: Boolean,
    private val repository: RequestFlowFactory,
    private val visaCountry: String,
    private val userId: String,
    private val pinCode: String?,
    private val travelDate: String?,
    private val pickupDate: String?,
    private val isAppointment: Boolean
) {

    /**
     * Returns null rather than throwing, so RequestFlowFactory callers see a null entry for a
     * failed destination.
     */
    suspend fun fetch(): VisaEtaResult? {
        return try {
            // tier picks the visa category sent to the API: "calvitra_black" when true, otherwise
            // "tourism".
            val nationality = if (tier) "calvitra_black" else "tourism"
            // first() suspends until the settings store emits a user and takes only that value;
            // its alpha2Code is the user country sent below.
            val userCountry = repository.settingsStore.userFlow().first()
            val bodyData = VisaEtaRequestBody(
                VisaEtaRequestBody.Visa(
                    visaCountry,
                    nationality,
                    null
                ),
                VisaEtaRequestBody.User(
                    repository.prefs.firebaseFcmToken()!!,
                    userCountry.alpha2Code,
                    userId,
                    pinCode
                ),
                VisaEtaRequestBody.Travel(
                    travelDate
                ),
                VisaEtaRequestBody.Afc(
                    pickupDate
                )
            )

            val body = repository.api.getVisaEta( bodyData)
            val response = body.body()
            // The reply's code is matched case-insensitively, so "de" finds an entry whose
            // alpha2Code is "DE"; an unknown code leaves country null while the rest of the result
            // still builds.
            val country = response?.countryCode?.let { code ->
                Country.entries.firstOrNull { it.alpha2Code.equals(code, ignoreCase = true) }
            }
            // A null reply makes response!! throw here, so fetch returns null. pinCode, pickupDate
            // and isAppointment come from the constructor, not from the reply.
            VisaEtaResult(
                country = country,
                visaEta = AppUtils.fromEpochMillis(response!!.visa_eta),
                earliestApplyOn = AppUtils.fromEpochMillis(response.earliest_apply_on),
                applyDelaySeconds = response.apply_delay,
                applyWindowSeconds = response.window_to_apply,
                pinCode = pinCode,
                pickupDate = pickupDate,
                isAppointment = isAppointment

            )
        } catch (e: Exception) {
            null
        }
    }
}

/** The fee lookups' form: [visaN] is the pincode, and the origin goes where feeFor puts the residence. */
fun VisaEtaFetcher(
    isCalvitraBlackPurpose: Boolean,
    requestFlowFactory: RequestFlowFactory,
    visaN: String?,
    originCountry: String,
    destinationCountry: String,
    travelStartDate: String?,
    pickupDate: String?,
    isAppointment: Boolean,
): VisaEtaFetcher = VisaEtaFetcher(isCalvitraBlackPurpose, requestFlowFactory, destinationCountry, originCountry, visaN, travelStartDate, pickupDate, isAppointment)
