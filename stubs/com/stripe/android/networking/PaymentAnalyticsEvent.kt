// Stand-in for stripe-android's analytics event names (not served).
package com.stripe.android.networking

enum class PaymentAnalyticsEvent(val code: String) {
    PaymentIntentConfirm("payment_intent_confirmation"),
    SetupIntentConfirm("setup_intent_confirmation"),
    PaymentMethodCreate("payment_method_creation"),
    Auth3ds1ChallengeError("3ds1_challenge_error"),
    Auth3ds1ChallengeComplete("3ds1_challenge_complete"),
    GooglePayPaymentMethodLauncherInit("googlepaypaymentmethodlauncher_init");

    override fun toString() = "stripe_android.$code"
}
