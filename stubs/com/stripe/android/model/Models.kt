// Stand-in for stripe-android's models (not served): the intents, params and account types the app reads.
package com.stripe.android.model

import org.json.JSONObject

data class AccountRange(val binRange: Pair<String, String>, val panLength: Int, val brand: String, val country: String? = null)

data class BankAccount(
    val id: String? = null,
    val accountHolderName: String? = null,
    val accountHolderType: Type? = null,
    val bankName: String? = null,
    val countryCode: String? = null,
    val currency: String? = null,
    val fingerprint: String? = null,
    val last4: String? = null,
    val routingNumber: String? = null,
    val status: Status? = null,
) {
    enum class Type(val code: String) { Company("company"), Individual("individual") }
    enum class Status(val code: String) {
        New("new"), Validated("validated"), Verified("verified"), VerificationFailed("verification_failed"), Errored("errored")
    }
}

interface StripeIntent {
    enum class Status(val code: String) {
        Canceled("canceled"), Processing("processing"), RequiresAction("requires_action"),
        RequiresConfirmation("requires_confirmation"), RequiresPaymentMethod("requires_payment_method"),
        Succeeded("succeeded"), RequiresCapture("requires_capture")
    }

    enum class Usage(val code: String) { OnSession("on_session"), OffSession("off_session"), OneTime("one_time") }
}

class PaymentIntent private constructor() {
    enum class CaptureMethod(val code: String) { Automatic("automatic"), AutomaticAsync("automatic_async"), Manual("manual") }

    data class Error(
        val charge: String?,
        val code: String?,
        val declineCode: String?,
        val docUrl: String?,
        val message: String?,
        val param: String?,
        val paymentMethod: PaymentMethod?,
        val type: Type?,
    ) {
        enum class Type(val code: String) {
            ApiConnectionError("api_connection_error"), ApiError("api_error"), AuthenticationError("authentication_error"),
            CardError("card_error"), IdempotencyError("idempotency_error"), InvalidRequestError("invalid_request_error"),
            RateLimitError("rate_limit_error")
        }
    }
}

class SetupIntent private constructor() {
    data class Error(
        val code: String?,
        val declineCode: String?,
        val docUrl: String?,
        val message: String?,
        val param: String?,
        val paymentMethod: PaymentMethod?,
        val type: Type?,
    ) {
        enum class Type(val code: String) {
            ApiConnectionError("api_connection_error"), ApiError("api_error"), AuthenticationError("authentication_error"),
            CardError("card_error"), IdempotencyError("idempotency_error"), InvalidRequestError("invalid_request_error"),
            RateLimitError("rate_limit_error")
        }
    }
}

data class PaymentMethod(val id: String?, val type: String?, val json: JSONObject) {
    data class BillingDetails(val address: Address? = null, val email: String? = null, val name: String? = null, val phone: String? = null)
}

data class Address(val city: String?, val country: String?, val line1: String?, val line2: String?, val postalCode: String?, val state: String?)

data class DeferredIntentParams(val mode: Mode, val paymentMethodTypes: List<String>, val onBehalfOf: String?) {
    sealed interface Mode {
        data class Payment(val amount: Long, val currency: String, val setupFutureUsage: StripeIntent.Usage?, val captureMethod: PaymentIntent.CaptureMethod) : Mode
        data class Setup(val currency: String?, val setupFutureUsage: StripeIntent.Usage) : Mode
    }
}

sealed interface ElementsSessionParams {
    val locale: String?
    data class PaymentIntentType(val clientSecret: String, override val locale: String?) : ElementsSessionParams
    data class SetupIntentType(val clientSecret: String, override val locale: String?) : ElementsSessionParams
    data class DeferredIntentType(override val locale: String?, val deferredIntentParams: DeferredIntentParams) : ElementsSessionParams
}
