package events

/** EventBus event that MainActivity posts when Razorpay reports a successful payment. */
object PaymentSuccess
