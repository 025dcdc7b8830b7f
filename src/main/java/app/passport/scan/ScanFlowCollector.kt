/*
 * Asks the view model's camera controller to initialize TfLite; it collects no flow at all.
 */
package app.passport.scan

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel

class ScanFlowCollector(private val viewModel: PassportScanViewModel) {
    suspend fun collect() {
        viewModel.cameraController.initializeTfLite()
    }
}
