/*
 * Fetches the traveler state and ETA for the current application ID in the given locale. Any
 * failure returns null instead of throwing.
 */
package app.chatsdk

import app.model.ApplicationInfo2
import app.core.CountryRepository
import app.checkout.models.parseLocalDateTime

class TravelersInfoFetcher(
    private val deps: CountryRepository,
    private val locale: String,
) {
    suspend fun fetch(): ApplicationInfo2? {
        return try {
            val api = deps.apiService
            // A missing UID or response body throws here, and the catch turns that into null.
            val applicationId = deps.taggedHandler.getCurrentUid()!!
            val response = api.getTravelersInfo(applicationId, locale).body()!!
            // The travelers map is keyed by application ID. A missing entry gives a null status
            // instead of an error.
            val travelers = response.travelers[applicationId]
            ApplicationInfo2(
                status = travelers?.currentState,
                eta = response.etaInfo?.currentEta?.let {
                    // The pattern expects millisecond precision and a zone offset written with X,
                    // such as Z.
                    it.parseLocalDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSX")
                },
            )
        } catch (e: Exception) {
            null
        }
    }
}
