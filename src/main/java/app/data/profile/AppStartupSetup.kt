/*
 * Runs the startup profile writes one after another in a single suspend call. It first stores the
 * device's network country under the current user's node, then stamps that node with the platform
 * and a version code, and finally identifies the user to analytics. Each database write is awaited
 * through ComposeScreens.awaitTask, and both writes are skipped when no current uid is stored.
 */
package app.data.profile

import app.analytics.AnalyticsManager
import app.checkout.models.Country
import app.core.CountryRepository
import app.ui.screens.ComposeScreens
import android.telephony.TelephonyManager

class AppStartupSetup(private val countryRepository: CountryRepository) {
    suspend fun run() {
        countryRepository.detectDeviceCountry()
        CountryRepository.awaitReady(countryRepository)
        val repo = countryRepository.getUserDataRepository()
        val uid = repo.preferences.getCurrentUid()
        val docRef = repo.database.`analyticsClient`()
        if (uid != null) {
            // updateChildren merges only these two keys into the user's node, so the node's other
            // children stay as they are.
            val task = docRef.child(uid).updateChildren(
                mutableMapOf<String, Any?>().apply {
                    put("currentAppPlatform", "android")
                    put("currentAppVersionCode", 406)
                }
            )
            ComposeScreens.awaitTask(task)
        }
        // Identifies the user only when there is a current uid; like the writes above, it
        // skips on null.
        countryRepository.getTaggedHandler().getCurrentUid()?.let { AnalyticsManager.getInstance().identifyUser(it) }
    }

    private suspend fun CountryRepository.detectDeviceCountry() {
        val tm = context.getSystemService("phone") as TelephonyManager
        val networkCountryIso = tm.networkCountryIso
        // If no Country's alpha2Code matches the network ISO code, targetCountry is null and
        // nothing is written.
        val targetCountry = networkCountryIso.uppercase().let { code ->
            Country.values().find { country ->
                country.alpha2Code.equals(code, ignoreCase = true)
            }
        }
        if (targetCountry != null) {
            val repo = getUserDataRepository()
            val uid = repo.preferences.getCurrentUid()
            val docRef = repo.database.`analyticsClient`()
            if (uid != null) {
                // Only the deviceLocaleRegionCode child is overwritten, and it gets the matched
                // Country's own alpha2Code rather than the raw telephony string.
                val task = docRef.child(uid).child("deviceLocaleRegionCode").setValue(targetCountry.alpha2Code)
                ComposeScreens.awaitTask(task)
            }
        }
    }
}
