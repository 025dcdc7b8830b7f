package payment

/** Where a payment attempt ended: still pending (possibly waiting on a redirect) or completed. */
sealed interface PaymentOutcome

data class PendingPayment(val redirectUrl: String?) : PaymentOutcome

data object CompletedPayment : PaymentOutcome
