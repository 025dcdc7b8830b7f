/*
 * Sets isSavedState to true, fetches the bank for the view model's account number, IFSC code and
 * bank id, emits any successful result on retryEvents, then resets the flag.
 */
package app.banks

import com.calvitra.android.forex.ui.selectBank.SelectBankViewModel

internal suspend fun selectBankLoadJob(viewModel: SelectBankViewModel) {
    viewModel.isSavedState.value = true
    val fetchBankResult = with(viewModel) {
        bankRepository.fetchBank(accountNumber, ifscCode, bankId)
    }
    fetchBankResult.getOrNull()?.let{
        viewModel.retryEvents.emit(it)
    }
    viewModel.isSavedState.value = false
}
