package app.banks

import com.calvitra.android.forex.ui.selectBank.SelectBankViewModel

class BankSelectionCoroutine(
    private val viewModel: SelectBankViewModel
) {
    /**
     * Loading goes true first and false last on both branches; a null result emits an error
     * instead of a bank.
     */
    suspend fun run() {
        viewModel._isLoading.emit(true)
        val bank = viewModel.bankRepository.fetchNetworkStatus()
            .getOrNull()
        if (bank != null) {
            viewModel._selectedBank.emit(bank)
            viewModel.selectedBankState.onclose(bank.supportedBanks)

        } else {
            viewModel._error.emit(true)
        }
        viewModel._isLoading.emit(false)
    }
}
