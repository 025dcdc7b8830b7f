package app.chatsdk

import app.model.ApplicationInfo2
import app.core.CountryRepository
import app.checkout.models.parseLocalDateTime
import app.checkout.models.toLocalDateTime

class TravelersInfoFetcher(
    private val deps: CountryRepository,
    private val locale: String,
) {
    suspend fun fetch(): ApplicationInfo2? {
        return try {
            val api = deps.apiService
            val applicationId = deps.taggedHandler.getCurrentUid()!!
            val response = api.getTravelersInfo(applicationId, locale).body()!!
            val travelers = response.travelers[applicationId]
            ApplicationInfo2(
                state = travelers?.currentState,
                eta = response.etaInfo?.currentEta?.let {
                    parseLocalDateTime(it, "yyyy-MM-dd'T'HH:mm:ss.SSSX").toLocalDateTime()
                },
            )
        } catch (e: Exception) {
            null
        }
    }
}
