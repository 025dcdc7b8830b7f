/*
 * Immutable snapshot of the load-card screen: a nullable payment breakup, the chosen currency and
 * its options, the amount, loading and error flags, and pay label texts.
 */
package app.forex.loadcard

import app.bank.model.PaymentBreakup
import app.checkout.models.Currency2

data class LoadForexCardUiState(
    val paymentBreakup: PaymentBreakup?,
    val selectedCurrency: Currency2,
    val currencies: List<Currency2>,
    val currencyAmount: Int,
    val loading: Boolean,
    val error: Boolean,
    val orderLoading: Boolean,
    val payLabelTitle: String,
    val payLabelDesc: String,
    val disableBanner: Boolean,
) {
    /**
     * Read-only aliases that return currencyAmount and selectedCurrency unchanged.
     */
    val amount: Int get() = currencyAmount
    val currency: Currency2 get() = selectedCurrency
}
