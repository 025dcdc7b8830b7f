package app.model

/**
 * Sealed, so a when over it can cover RazorpayIntent and StripeIntent without else.
 */
sealed class PaymentIntent {
    /** The server named no provider this app can open, or no payment is due. */
    data object Unknown : PaymentIntent()
}
