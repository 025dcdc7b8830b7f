/*
 * Immutable payment summary of conversion rate, charges, final amount, currency and load-money
 * blocking.
 */
package app.bank.model

data class PaymentBreakup(
    val conversionRate: Float,
    val charges: List<Charge>,
    val disableLoadMoney: Boolean,
    val disableLoadMoneyMessage: String,
    val finalAmount: Float,
    val currency: String
)
