package app.forex.loadcard

import android.content.Context
import app.bank.BankSelectionState
import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel

/**
 * Collects the view model's payment events, handing each one to a [CashfreePaymentLauncher].
 */
suspend fun collectLoadForexCard(
    context: Context,
    viewModel: LoadForexCardViewModel,
    router: BankSelectionState,
    onCancelPayment: () -> Unit,
) {
    // One launcher handles every event; collect suspends until the flow ends or the calling
    // coroutine is cancelled.
    viewModel.paymentEvents.collect(CashfreePaymentLauncher(context, null, viewModel, router, onCancelPayment))
}
