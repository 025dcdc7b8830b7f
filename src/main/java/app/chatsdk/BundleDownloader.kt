/*
 * Downloads a bundle to a temporary file in app storage, checks its MD5 hex digest against an
 * expected value, and only then renames it to index.android.bundle. BundleUpdateJob reads config
 * and settings through the public storage and repository fields.
 */
package app.chatsdk

import android.content.Context
import app.checkout.models.SettingsStore
import app.config5.ConfigHolder
import app.work.ClientHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.zendezo.DownloadSuspendFunction
import java.io.File
import java.security.MessageDigest

class BundleDownloader(
    private val context: Context,
    val scope: CoroutineScope,
    private val client: ClientHolder,
    val storage: ConfigHolder,
    val repository: SettingsStore,
) {
    /**
     * Downloads [url] into app-private storage and returns the file only if its MD5
     * matches [md5], otherwise null.
     */
    suspend fun downloadVerified(url: String, md5: String): File? {
        val target = File(context.filesDir, "index.android.bundle")
        val file = File(context.filesDir, "index.android.bundle.download")
        // Deleting and recreating the temporary file clears any leftover partial download before
        // the new one starts.
        file.delete()
        file.createNewFile()
        withContext(Dispatchers.IO, DownloadSuspendFunction(url, client, file, null) as suspend CoroutineScope.() -> Any?)
        val bytes = MessageDigest.getInstance("MD5").digest(file.readBytes())
        // Each byte becomes two lowercase hex digits, so 0x0a gives "0a". The comparison below is
        // case-sensitive.
        val hex = bytes.joinToString("") { "%02x".format(it) }
        // Because of short-circuit evaluation, the rename is tried only when the digest matches.
        // On a mismatch or a failed rename, the temporary file is removed and the method returns
        // null.
        if (hex != md5 || !file.renameTo(target)) {
            file.delete()
            return null
        }
        return target
    }
}
