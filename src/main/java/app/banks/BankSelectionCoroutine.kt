/*
 * Loads bank data once for SelectBankViewModel: it raises the loading flag, fetches through
 * bankRepository, then either publishes the result or raises the error flag.
 */
package app.banks

import com.calvitra.android.forex.ui.selectBank.SelectBankViewModel

class BankSelectionCoroutine(
    private val viewModel: SelectBankViewModel
) {
    suspend fun run() {
        viewModel.isLoadingState.emit(true)
        val bank = viewModel.bankRepository.fetchNetworkStatus()
            .getOrNull()
        // A failed Result and a null value both become null through getOrNull, so both take the
        // error branch.
        if (bank != null) {
            viewModel.bankNameState.emit(bank)
            viewModel.selectedBankState.emit(bank.supportedBanks)

        } else {
            viewModel.isErrorState.emit(true)
        }
        // Runs on both paths, so loading ends after success or failure.
        viewModel.isLoadingState.emit(false)
    }
}
