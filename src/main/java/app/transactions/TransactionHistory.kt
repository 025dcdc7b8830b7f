/*
 * One credit transaction: id, creation time as text, type, credit flag and amount.
 */
package app.transactions

data class TransactionHistory(
    val id: String,
    val createdAt: String,
    val type: String,
    val isCredit: Boolean,
    val amount: Float
)
