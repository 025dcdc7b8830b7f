/*
 * Passes the view model's traveller id, then its application id, then the given Passport and true,
 * to the scan repository's t in one suspending call.
 */
package app.passport.scan

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import app.model.Passport

class SubmitSecondImage(private val viewModel: PassportScanViewModel, private val imageSource: Passport) {
    suspend fun submit() {
        viewModel.scanRepository.t(
            viewModel.travellerId,
            viewModel.applicationId,
            imageSource,
            true
        )
    }
}
