package app.model

/**
 * Sealed, so a when over it can cover RazorpayIntent and StripeIntent without else.
 */
sealed class PaymentIntent
