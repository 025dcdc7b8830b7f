/*
 * Checks the remote "rn_bundle_details" config for a bundle version newer than the one stored in
 * the data store. If it finds one, it downloads and verifies the bundle, then saves the new
 * version. Any exception ends the run silently.
 */
package app.chatsdk

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.checkout.getStore
import app.checkout.models.indexedFlow
import app.checkout.models.QuantityLambda
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

class BundleUpdateJob(
    private val bundleDownloader: BundleDownloader,
) {
    suspend fun run() {
        try {
            val settings = bundleDownloader.repository
            val json = JSONObject(bundleDownloader.storage.source.getString("rn_bundle_details"))
            // The version is read as a double and narrowed to a float so it can be compared with
            // the stored Float.
            val serverVersion = json.getDouble("version").toFloat()
            val localVersion = runBlocking { settings.dataStore(settings.context).getStore().indexedFlow<Float?>(4, settings).first() }
            // If no version is stored (null), the update always goes ahead. For example, server
            // 2.0 against local 2.0 returns here, while 2.1 goes on.
            if (localVersion != null && serverVersion <= localVersion) return

            val android = json.getJSONObject("android")
            val bundleUrl = android.getString("bundle")
            val md5 = android.getJSONObject("checksum").getString("md5")
            // A null result, from a checksum mismatch or a failed rename, returns before the
            // version is saved, so the next run tries again.
            bundleDownloader.downloadVerified(bundleUrl, md5) ?: return

            // The new version is stored only after a verified download.
            settings.dataStore(settings.context).edit(QuantityLambda(settings, serverVersion, null) as suspend (MutablePreferences) -> Unit)
        } catch (e: Exception) {
            // Update failures are ignored.
        }
    }
}
