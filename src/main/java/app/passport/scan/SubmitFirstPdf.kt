/*
 * Passes the view model's application id and the given PassportBack, with true, to the scan
 * repository's r in one suspending call.
 */
package app.passport.scan

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import app.model.PassportBack

class SubmitFirstPdf(private val viewModel: PassportScanViewModel, private val pdfSource: PassportBack) {
    suspend fun submit() {
        viewModel.scanRepository.r(
            viewModel.applicationId,
            pdfSource,
            true
        )
    }
}
