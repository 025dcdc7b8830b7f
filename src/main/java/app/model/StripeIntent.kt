/*
 * Defines a PaymentIntent that holds a customer ID, an ephemeral secret, a client secret and a
 * publishable key, none of which may be null.
 */
package app.model

data class StripeIntent(
    val customerId: String,
    val ephemeralSecret: String,
    val clientSecret: String,
    val publishableKey: String
) : PaymentIntent()
