package app.forex.loadcard

import app.bank.model.PaymentBreakup
import app.checkout.models.Currency2
import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel

/**
 * Turns the latest values of the load-card view model's combined sources (breakup, currency,
 * currencies, amount, processing, loading, error, in that order) into one screen state.
 */
class ForexCardCollector(private val values: Array<*>) {
    @Suppress("UNCHECKED_CAST")
    fun collect(viewModel: LoadForexCardViewModel): LoadForexCardUiState = LoadForexCardUiState(
        paymentBreakup = values[0] as PaymentBreakup?,
        selectedCurrency = values[1] as Currency2,
        currencies = values[2] as List<Currency2>,
        currencyAmount = values[3] as Int,
        loading = values[4] as Boolean,
        error = values[6] as Boolean,
        orderLoading = values[5] as Boolean,
        payLabelTitle = viewModel.screenArgs.payLabelTitle,
        payLabelDesc = viewModel.screenArgs.payLabelDesc,
        disableBanner = viewModel.screenArgs.disableBanner,
    )
}
