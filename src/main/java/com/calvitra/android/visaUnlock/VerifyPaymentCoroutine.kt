/*
 * Resolves the payment step and publishes it on selectedDestinationState, with isLoadingState set
 * around the work.
 */
package com.calvitra.android.visaUnlock

import common.getStringOrNull
import kotlinx.coroutines.delay
import app.model.PaymentIntent.Unknown as NoPaymentRequired
import app.model.JusPayIntent as SdkPaymentIntent

suspend fun VisaUnlockViewModel.verifyPayment() {
    isLoadingState.value = true
    // In the visa state nothing is fetched. After a 1.5 s pause the result is NoPaymentRequired.
    if (uiState.value.isVisaState) {
        delay(1500L)
        selectedDestinationState.value = NoPaymentRequired
        isLoadingState.value = false
        return
    }
    val result = VisaUnlockViewModel.fetchVisaApplication(this)

    // Only an SDK intent whose payload holds orderId stores an id. Anything else stores null,
    // which handlePaymentSuccess treats as nothing to verify.
    savedStateHandle["order_id"] =
        (result as? SdkPaymentIntent)?.sdkPayload?.getJSONObject("payload")?.let { getStringOrNull("orderId", it) }

    selectedDestinationState.value = result
    isLoadingState.value = false
}
