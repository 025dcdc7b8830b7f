/*
 * Wraps the shipping endpoints for the signed-in user and builds the list of pickup dates offered.
 * Fetching dates takes two steps: the first value of a country flow supplies an earliest apply
 * date, which is then sent with the location to the dates endpoint. Any missing value or failure
 * falls back to a locally generated list. The cancel and reschedule methods fold HTTP errors and
 * exceptions into a Result rather than throwing.
 */
package app.afc

import app.chatsdk.RequestFlowFactory
import app.checkout.models.AppUtils
import app.input.TaggedHandler
import app.log2.ErrorLogger
import app.model.PickupAddress
import app.model.PickupDate
import app.network.ApiService
import com.calvitra.android.core.model.AfcAddressRequestBody
import com.calvitra.android.core.model.ValraRoDatesResponse
import kotlinx.coroutines.flow.first
import java.time.DayOfWeek
import java.time.LocalDate

class AfcShippingRepository(
    taggedHandler: TaggedHandler,
    private val api: AfcShippingApi,
    private val genieApi: ApiService,
    private val pickupDateSource: RequestFlowFactory,
) {
    /**
     * Read once at construction; the !! throws if no user is signed in, so the repository cannot
     * be built without one.
     */
    private val userId = taggedHandler.getCurrentUid()!!

    companion object {
        // Fallback: every day from tomorrow up to the given date, Sundays excluded
        fun buildDateList(date: LocalDate?): List<PickupDate> {
            // A null date yields an empty list. Example: called on a Thursday with the next
            // Monday, the loop visits Friday, Saturday, Sunday and Monday and returns three dates,
            // none marked recommended.
            val anchor = date ?: return emptyList()
            val dates = mutableListOf<PickupDate>()
            var current = LocalDate.now().plusDays(1)
            // The bound is inclusive; an anchor of today or earlier gives an empty list.
            while (!current.isAfter(anchor)) {
                if (current.dayOfWeek != DayOfWeek.SUNDAY) {
                    dates.add(PickupDate(current, false))
                }
                current = current.plusDays(1)
            }
            return dates
        }
    }

    suspend fun fetchPickupDates(
        lookupKey: String,
        refresh: Boolean,
        sessionKey: String,
        country: String,
        date: LocalDate?,
        pincode: String,
        lat: Double,
        lng: Double,
    ): List<PickupDate> =
        try {
            val visaEtaResult =
                pickupDateSource
                    .createCountryFlow(lookupKey, sessionKey, country, refresh)
                    .first()
            // If the flow's first value or its earliestApplyOn is null, the !! throws and the
            // catch returns the fallback list.
            val earliestApplyOn =
                visaEtaResult?.earliestApplyOn?.let {
                    AppUtils.formatLocalDateTime("yyyy-MM-dd", it)
                }!!
            val response =
                genieApi.getValraRoDates(
                    linkedMapOf(
                        "pincode" to pincode,
                        "country" to country,
                        "lat" to lat,
                        "lng" to lng,
                        "earliest_apply_on" to earliestApplyOn,
                    ),
                )
            val body: ValraRoDatesResponse? = response.body()
            // A null body or null pickupDates gives the fallback, but an empty list from the
            // server is returned as it is.
            val dates = body?.pickupDates?.map { item ->
                PickupDate(
                    AppUtils.parseLocalDate(item.date, "yyyy-MM-dd"),
                    item.isRecommended,
                )
            }
            dates ?: buildDateList(date)
        } catch (e: Exception) {
            // Any exception, whether from the flow, date parsing or the network call, also yields
            // the fallback.
            buildDateList(date)
        }

    suspend fun cancelPickupShipment(applicationId: String): Result<Unit> =
        try {
            val response = api.cancelPickupShipment("YOUR_API_KEY", userId, applicationId)
            // A non-2xx reply becomes a failure carrying a plain Exception with no status detail.
            if (response.isSuccessful) Result.success(Unit) else Result.failure(Exception())
        } catch (e: Exception) {
            Result.failure(e)
        }

    suspend fun reschedulePickupAddress(
        applicationId: String,
        address: PickupAddress,
    ): Result<Unit> =
        try {
            // Each !! here throws before any request is made if a required address field is
            // missing; the catch logs it and returns a failure.
            val latLng = address.latLng!!
            val adminArea = address.state?.stateName!!
            val adminAreaId = address.state!!.stateCode
            val body =
                AfcAddressRequestBody(
                    AfcAddressRequestBody.Address(
                        lat = latLng.latitude,
                        lng = latLng.longitude,
                        address1 = address.address1!!,
                        address2 = address.address2!!,
                        city = address.city!!,
                        state = adminArea,
                        stateCode = adminAreaId,
                        pincode = address.pinCode!!,
                    ),
                )
            val response =
                api.reschedulePickupAddress("YOUR_API_KEY", userId, applicationId, body)
            if (response.isSuccessful) Result.success(Unit) else Result.failure(Exception())
        } catch (e: Exception) {
            // Only thrown exceptions are logged; an unsuccessful HTTP reply returns a failure
            // without logging.
            ErrorLogger.e(e)
            Result.failure(e)
        }

    suspend fun reschedulePickupSlot(
        applicationId: String,
        pickupDateIso: String,
    ): Result<Unit> =
        try {
            val response =
                api.reschedulePickupSlot(
                    "YOUR_API_KEY",
                    userId,
                    applicationId,
                    pickupDateIso,
                )
            if (response.isSuccessful) Result.success(Unit) else Result.failure(Exception())
        } catch (e: Exception) {
            Result.failure(e)
        }
}
