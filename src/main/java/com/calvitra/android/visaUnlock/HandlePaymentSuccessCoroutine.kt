/*
 * Confirms a payment using the order id that verifyPayment stored in the SavedStateHandle. It then
 * calls the success or failure handler and clears the checking-out flag.
 */
package com.calvitra.android.visaUnlock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VisaUnlockViewModel.handlePaymentSuccess() {
    // Without a stored order id it returns at once and leaves the flag untouched.
    val orderId = savedStateHandle.get<String>("order_id") ?: return
    isCheckingOutState.value = true
    val status = visaRepository.verifyPayment(orderId)
    if (status.isSuccess) {
        onPaymentSuccess()
    }
    if (status.isFailure) {
        withContext(Dispatchers.Main) {
            onPaymentFailure()
        }
        isCheckingOutState.value = false
    } else {
        isCheckingOutState.value = false
    }
}
