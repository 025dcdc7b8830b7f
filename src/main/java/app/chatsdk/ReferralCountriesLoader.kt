package app.chatsdk

import app.log2.ErrorLogger
import app.model.ReferralCountryInfo
import app.support.MessagingWrapper
import com.calvitra.android.core.model.toReferralCountryModel

class ReferralCountriesLoader(
    private val wrapper: MessagingWrapper,
) {
    suspend fun load(): List<ReferralCountryInfo> {
        val resp = try {
            wrapper.apiService.getReferralInfo()
        } catch (e: Exception) {
            ErrorLogger.e(e)
            return emptyList()
        }
        return try {
            resp.body()!!.referralCountries
                .mapNotNull { it.toReferralCountryModel() }
        } catch (e: Exception) {
            ErrorLogger.e(e)
            emptyList()
        }
    }
}
