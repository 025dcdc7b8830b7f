/*
 * Holds a credit balance, its currency symbol and the transactions behind it.
 */
package app.transactions

data class CreditBalance(
    val currentBalance: Float,
    val currencySymbol: String,
    val history: List<TransactionHistory>
)
