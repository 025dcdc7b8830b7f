/*
 * Clears the view model's loading and saving flags, then suspends to emit
 * PassportScanNavTarget.INSTANCE on torchState.
 */
package app.passport.scan

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel

class ResetScanState(private val viewModel: PassportScanViewModel) {
    suspend fun reset() {
        viewModel.isLoading.value = false
        viewModel.isSaving.value = false
        viewModel.torchState.emit(PassportScanNavTarget.INSTANCE)
    }
}
