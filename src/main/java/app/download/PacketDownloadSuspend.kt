/*
 * Handles one export result. A failure shows a toast. A success starts sharing or saving the PDF
 * on the IO dispatcher in hostScope, and this function returns without waiting for that work.
 */
package app.download

import androidx.fragment.app.FragmentActivity
import app.navigation3.ExportFailure
import app.navigation3.ExportResult
import app.navigation3.ExportSuccess
import app.checkout.models.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun PacketDownloadSuspend(
    hostFragment: FragmentActivity,
    hostScope: CoroutineScope,
    exportResult: ExportResult
) {
    when (exportResult) {
        ExportFailure -> {
            AppUtils.showToast(hostFragment, 1, "Failed to download packet")
        }
        is ExportSuccess -> {
            val pdfFile = exportResult.pdfFile
            val fileName = exportResult.fileName
            // Launched rather than awaited, so the collector is free for the next result at once
            // and the file work runs off the main thread.
            hostScope.launch(Dispatchers.IO) {
                SharePdfSuspend(hostFragment, pdfFile, fileName)
            }
        }
    }
}
