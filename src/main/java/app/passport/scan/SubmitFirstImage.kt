/*
 * Passes the view model's application id and the given Passport, with true, to the scan
 * repository's q in one suspending call.
 */
package app.passport.scan

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import app.model.Passport

class SubmitFirstImage(private val viewModel: PassportScanViewModel, private val imageSource: Passport) {
    suspend fun submit() {
        viewModel.scanRepository.q(
            viewModel.applicationId,
            imageSource,
            true
        )
    }

}
