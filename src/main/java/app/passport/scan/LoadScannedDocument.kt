/*
 * Brings a document picked by content URI into the passport scan flow. Images are decoded to a
 * bitmap and handed to the camera controller's detection, while PDFs go to the view model's
 * importImage. When isNationalityChecked is set, a scan metrics event with shift_to_upload_flag
 * set to true is logged first, so it is sent even if loading then stops.
 */
package app.passport.scan

import android.graphics.BitmapFactory
import android.net.Uri
import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import app.analytics4.Analytics
import analytics.AnalyticsTracker

class LoadScannedDocument(private val viewModel: PassportScanViewModel, private val uri: Uri) {
    suspend fun load() {
        if (viewModel.isNationalityChecked) {
            val baseParams = viewModel.buildEventParams()
            val mutableParams = baseParams.toMutableMap()
            mutableParams["shift_to_upload_flag"] = true
            AnalyticsTracker.getInstance()?.apply {
                val shiftFlag = buildParams(mutableParams)
                Analytics.track("store_document_scan_metrics", shiftFlag)
                logEvent("store_document_scan_metrics", shiftFlag)
            }
        }
        val uri: Uri = uri
        // A URI whose type can't be resolved ends the call here, after any analytics event, with
        // nothing loaded.
        val mimeType = viewModel.context.contentResolver.getType(uri) ?: return
        if (mimeType.startsWith("image/")) {
            val bitmap = try {
                val stream = viewModel.context.contentResolver.openInputStream(uri)
                val decoded = BitmapFactory.decodeStream(stream)
                stream?.close()
                decoded
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // An unreadable image or a failed decode stops here, before isCropping is set, so the
            // view model is left as it was.
            if (bitmap == null) return
            viewModel.isCropping = true
            viewModel.cameraController.runDetection(bitmap)
        } else if (mimeType == "application/pdf") {
            viewModel.importImage(this.uri)
        }
    }

}
