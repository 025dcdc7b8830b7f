/*
 * Delivers an exported packet PDF to the user. On API 28 and below it opens a share chooser. On
 * newer versions it copies the file into Downloads, posts a notification and toasts the result.
 * Callers run it on the IO dispatcher, so the toast is switched to Main.
 */
package app.download

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import app.screens.showDownloadNotification
import app.checkout.models.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun SharePdfSuspend(
    activity: Activity,
    pdfFile: File,
    fileName: String
) {
    val isLegacyDevice = Build.VERSION.SDK_INT <= 28

    // Up to Android 9 the PDF is shared; newer versions save it to Downloads instead
    if (isLegacyDevice) {
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(activity, "com.calvitra.android.fileprovider", pdfFile)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI without holding any storage permission.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        activity.startActivity(Intent.createChooser(shareIntent, ""))
    } else {
        // saved is false when the copy fails. The notification is posted whether or not the copy
        // succeeded.
        val saved = AppUtils.saveFileToDownloads(activity, fileName, pdfFile)
        showDownloadNotification(activity, fileName, pdfFile)

        // Toasts must be shown from the main thread, and this code is running on IO.
        withContext(Dispatchers.Main) {
            showDownloadResult(saved, activity)
        }
    }
}

/** Toasts where the PDF went, as the web view download does. */
internal fun showDownloadResult(saved: Boolean, activity: Activity) {
    AppUtils.showToast(activity, 1, if (saved) "Saved to Downloads" else "Download Failed")
}
