package app.credits.balance

import com.calvitra.android.credits.ui.CreditBalanceViewModel

// Shows the loading state while the balance is fetched, then publishes the balance
// or raises the error flag when none could be loaded.
private suspend fun CreditBalanceViewModel.refreshCreditBalance() {
    
    // The loading flag is set before the fetch starts and cleared on both the success and the
    // error path.
    _isLoading.emit(true)

    val result = repository.fetchCreditsTransactions()
    // A failed result and a successful null result both count as no balance.
    val balance = result.getOrNull()
    if (balance != null) {
        _balance.emit(balance)
    } else {
        _hasError.emit(true)
    }

    _isLoading.emit(false)
}
