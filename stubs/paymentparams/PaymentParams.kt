// Stand-in: paymentparams is stripe-android's confirm and create params (not served): PaymentDetails = ConfirmPaymentIntentParams (its payment method or source), SetupDetails = ConfirmSetupIntentParams, PaymentOption = PaymentMethodCreateParams (type, product usage)
package paymentparams

class PaymentOption(val type: String, private val productUsageTokens: Set<String> = emptySet()) {
    fun productUsage(): Set<String> = productUsageTokens
}

class SourceOption(val type: String)

class PaymentDetails(val paymentOption: PaymentOption?, val sourceOption: SourceOption?)

class SetupDetails(val paymentOption: PaymentOption?)
