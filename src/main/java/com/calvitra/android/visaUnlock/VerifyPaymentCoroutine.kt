package com.calvitra.android.visaUnlock

import common.getStringOrNull
import kotlinx.coroutines.delay
import payment.NoPaymentRequired
import payment.SdkPaymentIntent

suspend fun VisaUnlockViewModel.verifyPayment() {
    isLoadingState.value = true
    // Visa states skip the fetch and settle on NoPaymentRequired after 1.5 s.
    if (uiState.state.value.isVisa()) {
        delay(1500L)
        selectedDestinationState.value = NoPaymentRequired
        isLoadingState.value = false
        return
    }
    val result = fetchVisaApplication()

    // Becomes null unless the result is an SdkPaymentIntent whose payload holds orderId.
    savedStateHandle["order_id"] =
        (result as? SdkPaymentIntent)?.sdkPayload?.getJSONObject("payload")?.let { getStringOrNull("orderId", it) }

    selectedDestinationState.value = result
    isLoadingState.value = false
}
