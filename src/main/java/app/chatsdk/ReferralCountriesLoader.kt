/*
 * Loads referral countries from the API and converts each one to a model. Entries that cannot be
 * converted are dropped. Errors are logged and give an empty list.
 */
package app.chatsdk

import app.log2.ErrorLogger
import app.network.ApiService
import app.model.ReferralCountryInfo
import app.support.MessagingWrapper
import kotlin.coroutines.cancellation.CancellationException
import com.calvitra.android.core.model.toReferralCountryModel

class ReferralCountriesLoader(
    private val wrapper: MessagingWrapper,
) {
    suspend fun load(): List<ReferralCountryInfo> {
        val resp = try {
            wrapper.apiService.getReferralInfo()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.e(e)
            return emptyList()
        }
        return try {
            // A null body makes !! throw; the catch logs it and returns an empty list.
            resp.body()!!.referralCountries
                .mapNotNull { it.toReferralCountryModel() }
        } catch (e: Exception) {
            ErrorLogger.e(e)
            emptyList()
        }
    }
}

/** The wrapper the component builds for this loader holds the app's API. */
private val MessagingWrapper.apiService: ApiService get() = target as ApiService
