/*
 * Wraps the insurance and AFC calls on ApiService: a quote lookup, saving the traveller's opt-in
 * and finding the nearest AFC. Each call builds a string-keyed parameter map from its required
 * fields and adds optional fields only when they are non-null, so absent values are left out of
 * the request rather than sent as null. The quote and save calls return a Result and log failures
 * through ErrorLogger, while the AFC lookup returns null without logging. a and c forward their
 * arguments in the same order to the quote and save calls.
 */
package app.chatsdk

import app.log2.ErrorLogger
import app.network.ApiService
import com.calvitra.android.core.model.toTravelInsuranceModel
import com.calvitra.android.explore.data.model.toDomainModel
import app.model.TravelInsuranceInfo as TravelInsuranceModel
import app.afc.info.AfcCountryInfo as AfcCountryInfoModel

/**
 * Repository for travel insurance related operations.
 */
class TravelInsuranceRepository(
    private val api: ApiService
) {

    /**
     * Fetch insurance information from the API.
     */
    @JvmName("getInsuranceInfo")
    suspend fun getInsuranceInfo(
        sourceCountry: String,
        destinationCountry: String,
        nationality: String,
        totalTravellers: Int?,
        tripStartDate: String?,
        tripEndDate: String?,
        firebaseUserId: String?,
        firebaseApplicationId: String?,
    ): Result<TravelInsuranceModel> {
        return try {
            // Values are typed Any so Int and String entries can share one map; for example,
            // totalTravellers = 2 with no dates or ids gives four keys.
            val params = mutableMapOf<String, Any>(
                "source_country" to sourceCountry,
                "nationality" to nationality,
                "destination_country" to destinationCountry
            )
            if (totalTravellers != null) {
                params["total_travellers"] = totalTravellers
            }
            if (tripStartDate != null) {
                params["trip_start_date"] = tripStartDate
            }
            if (tripEndDate != null) {
                params["trip_end_date"] = tripEndDate
            }
            if (firebaseUserId != null) {
                params["firebase_user_id"] = firebaseUserId
            }
            if (firebaseApplicationId != null) {
                params["firebase_application_id"] = firebaseApplicationId
            }

            val response = api.getPolicyQuote(params)
            // A null body makes !! throw, and the catch logs that and returns it as a failure like
            // any network error.
            Result.success(response.body()!!.toTravelInsuranceModel())
        } catch (e: Exception) {
            ErrorLogger.errorWithThrowable(e, "Failed to get insurance info")
            Result.failure(e)
        }
    }

    /** The quote under the insurance screen's names. */
    suspend fun a(
        fromCountryCode: String, toCountryCode: String, nationality: String, totalTravelers: Int?,
        tripStartDate: String?, tripEndDate: String?, userId: String?, applicationId: String?,
    ) = getInsuranceInfo(fromCountryCode, toCountryCode, nationality, totalTravelers, tripStartDate, tripEndDate, userId, applicationId)

    /** Saves the traveller's insurance choice under the insurance screen's names. */
    suspend fun c(
        userId: String, applicationId: String, includeInsurance: Boolean,
        tripStartDate: String?, tripEndDate: String?, totalTripDays: Int?,
    ) = saveInsuranceInfo(userId, applicationId, includeInsurance, tripStartDate, tripEndDate, totalTripDays)

    /**
     * Fetch AFC information from the API. Returns null on error.
     */
    suspend fun getAfcCountryInfo(
        pinCode:String?,
        destination:String
    ): AfcCountryInfoModel? {
        return try {

            // The destination key is always present; pin_code is added only when known, so a null
            // pinCode sends a one-key map.
            val params = mutableMapOf<String, Any>("destination" to destination)
            if (pinCode != null) {
                params["pin_code"] = pinCode
            }

            val response = api.fetchNearestAfc(params)
            // A missing body or a failed conversion throws and ends in the null below.
            response.body()!!.toDomainModel()
        } catch (e: Exception) {
            // Nothing is logged here, so a null result carries no cause.
            null
        }
    }

    /**
     * Save insurance information to the API.
     */
    @JvmName("saveInsuranceInfo")
    suspend fun saveInsuranceInfo(
        firebaseUserId: String,
        firebaseApplicationId: String,
        optedIn: Boolean,
        tripStartDate: String?,
        tripEndDate: String?,
        totalTravelDays: Int?
    ): Result<Unit> {
        return try {
            // opted_in is always sent, including false; the trip fields follow the same
            // only-when-non-null rule as the quote.
            val data = mutableMapOf<String, Any>(
                "firebase_user_id" to firebaseUserId,
                "firebase_application_id" to firebaseApplicationId,
                "opted_in" to optedIn
            )
            tripStartDate?.let { data["trip_start_date"] = it }
            tripEndDate?.let { data["trip_end_date"] = it }
            totalTravelDays?.let { data["total_travel_days"] = it }

            val response = api.submitPolicyData(data)
            // A non-2xx reply fails with a bare Exception that has no message and is not logged,
            // because it never reaches the catch.
            if (response.isSuccessful) Result.success(Unit) else Result.failure(Exception())
        } catch (e: Exception) {
            ErrorLogger.errorWithThrowable(e, "Failed to save insurance info")
            Result.failure(e)
        }
    }
}
