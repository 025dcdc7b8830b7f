/*
 * Logs scan metrics for a finished scan and then passes the result on. It emits the candidate as a
 * VisaApplication on torchState, writes the cropped and original frames to two new temporary JPEG
 * files, and calls processPassportScan with both. isProcessing is true for the whole span.
 */
package app.passport.scan

import analytics.AnalyticsTracker
import app.analytics4.Analytics
import app.checkout.models.AppUtils
import com.calvitra.android.application.passport.liveScan.PassportScanViewModel

class SaveScanMetrics(
    private val viewModel: PassportScanViewModel,
    private val scanResult: ScanCandidate,
    private val scanTimeMillis: Long?
) {
    suspend fun save() {
        val baseParams = viewModel.buildEventParams()
        val mutableParams = baseParams.toMutableMap()
        // With a null time, the passport_scan_time key is left out of the event rather than sent
        // empty.
        if (scanTimeMillis != null) {
            mutableParams["passport_scan_time"] = scanTimeMillis
        }
        AnalyticsTracker.getInstance()?.apply {
            val docParams = buildParams(mutableParams)
            Analytics.track("store_document_scan_metrics", docParams)
            logEvent("store_document_scan_metrics", docParams)
        }
        viewModel.isProcessing.value = true
        viewModel.torchState.emit(VisaApplication(scanResult))
        val imageFile = AppUtils.createTempJpegFile(viewModel.context)

        AppUtils.saveBitmapAsJpeg(scanResult.croppedFrame, imageFile)

        val originalImageFile = AppUtils.createTempJpegFile(viewModel.context)
        AppUtils.saveBitmapAsJpeg(
            scanResult.originalFrame,
            originalImageFile
        )
        viewModel.processPassportScan(imageFile, true, originalImageFile)
        // This is reached only when processPassportScan returns normally; if it throws,
        // isProcessing stays true.
        viewModel.isProcessing.value = false
    }

}
