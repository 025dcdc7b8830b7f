/*
 * Sets isProcessing to true exactly when state equals CheckoutUiState.PaymentInProgress, and to
 * false for any other state.
 */
package com.calvitra.android.application.checkout

import androidx.compose.runtime.MutableState
import com.calvitra.android.application.checkout.CheckoutUiState.PaymentInProgress as Processing

class ProcessingStateCoroutine(
    private val state: CheckoutUiState,
    private val isProcessing: MutableState<Boolean>
) {
    fun run() {
        isProcessing.value = (state == Processing)
    }
}
