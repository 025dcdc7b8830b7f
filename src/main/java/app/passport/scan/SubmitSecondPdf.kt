/*
 * Passes the view model's traveller id, then its application id, then the given PassportBack and
 * true, to the scan repository's s in one suspending call.
 */
package app.passport.scan

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import app.model.PassportBack

class SubmitSecondPdf(private val viewModel: PassportScanViewModel, private val pdfSource: PassportBack) {
    suspend fun submit() {
        viewModel.scanRepository.s(
            viewModel.travellerId,
            viewModel.applicationId,
            pdfSource,
            true
        )
    }
}
