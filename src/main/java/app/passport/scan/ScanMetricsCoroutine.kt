/*
 * Uploads the original scanned image and records an analytics event pointing to it. The storage
 * key is resolved from the traveller id and a front or back page name. The file is uploaded under
 * that key, and the same key is added to the view model's event parameters.
 */
package app.passport.scan

import analytics.AnalyticsTracker2
import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import app.analytics4.Analytics
import java.io.File
import app.passport.DocumentType
import app.passport.isPassportFront

internal suspend fun scanMetricsCoroutine(
    scanState: DocumentType,
    viewModel: PassportScanViewModel,
    imageFile: File
) {
    val originalImageUrl =if(!scanState.isPassportFront()) {
        viewModel.ocrClient.resolveKey(viewModel.travellerId, "passportBackPage_original")
    } else {
        viewModel.ocrClient.resolveKey(viewModel.travellerId, "passport_original")
    }
    viewModel.imageStore.uploadFile(imageFile, originalImageUrl)
    // Custom Event
    val params = viewModel.buildEventParams().toMutableMap()
    params["original_image_url"]= originalImageUrl
    // When the tracker instance is null, no event is sent; otherwise the formatted parameters go
    // to both Analytics.track and logEvent.
    AnalyticsTracker2.instance?.run {
        val formattedParams = buildParams(params)
        Analytics.track("store_document_scan_metrics", formattedParams)
        logEvent("store_document_scan_metrics", formattedParams)
    }
}
