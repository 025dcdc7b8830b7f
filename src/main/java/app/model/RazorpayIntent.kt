/*
 * Defines a PaymentIntent that holds an order ID, a key, a currency and a Float amount, while the
 * user name, email and contact may be null.
 */
package app.model

data class RazorpayIntent(
    val orderId: String,
    val publishableKey: String,
    val userName: String?,
    val userEmail: String?,
    val userContact: String?,
    val currency: String,
    val amount: Float,
) : PaymentIntent()
