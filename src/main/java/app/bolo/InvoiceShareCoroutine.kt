/*
 * Writes a base64-encoded PDF into the app cache under the given base name. On Android 9 and below
 * it then offers the file through a share chooser. On later versions it copies the file to
 * Downloads and posts a notification. JsBridge launches share on Dispatchers.IO, and only the
 * failure toast is switched to Dispatchers.Main.
 */
package app.bolo

import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider
import app.checkout.models.AppUtils
import app.screens.showDownloadNotification
import com.calvitra.android.bolo.BoloWebviewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class InvoiceShareCoroutine(
    private val fileBaseName: String,
    private val fragment: BoloWebviewFragment,
    private val pdfData: String,
) {
    suspend fun share() {
        val fileName = "${fileBaseName}.pdf"
        val cacheDir = fragment.requireContext().cacheDir
        val tempFile = File(cacheDir, fileName)
        // A base name such as ../x resolves outside the cache directory and makes share return
        // before anything is written. The separator suffix also rejects a path equal to the cache
        // directory itself.
        if (!tempFile.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) return
        AppUtils.saveBase64ToFile(tempFile, pdfData)

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {

            val activity = fragment.requireActivity()
            // The authority string must match a FileProvider declared in the manifest, or
            // getUriForFile throws.
            val uri = FileProvider.getUriForFile(
                activity,
                "com.calvitra.android.fileprovider",
                tempFile
            )
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Assigning flags replaces any others, leaving only read permission for the
                // receiving app.
                this.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            val chooser = Intent.createChooser(shareIntent, "")
            activity.startActivity(chooser)
        } else {

            // Save to Downloads
            val saved =
                AppUtils.saveFileToDownloads(
                    fragment.requireContext(),
                    fileName,
                    tempFile
                )

            // Notification
            if (saved) showDownloadNotification(fragment.requireContext(), fileName, tempFile)

            withContext(Dispatchers.Main) {
                if (!saved) {
                    // The page's layout has no done button, so the error is shown as a toast.
                    AppUtils.showToast(fragment.requireContext(), Toast.LENGTH_SHORT, "Error")
                }
            }
        }

    }
}
