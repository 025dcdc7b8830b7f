/*
 * Immutable identifiers for a payment order, its session and its transaction.
 */
package app.bank.model

data class PaymentOrder(
    val orderId: String,
    val sessionId: String,
    val transactionId: String
)
