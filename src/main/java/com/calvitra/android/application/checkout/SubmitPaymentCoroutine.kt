/*
 * Verifies the saved order's payment. Success goes to onPaymentSuccess, and failure goes to
 * PaymentFailureHandler on the main dispatcher. isRefreshing is set for the duration of the check,
 * but when there is no order_id the method returns before touching it.
 */
package com.calvitra.android.application.checkout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitPaymentCoroutine(private val viewModel: CheckoutViewModel) {

    suspend operator fun invoke() {
        val orderId = viewModel.savedStateHandle.get<String>("order_id") ?: return
        viewModel.isRefreshing.value = true
        val responseData = viewModel.checkoutRepository.verifyPayment(orderId)
        if (responseData.isSuccess) {
            viewModel.onPaymentSuccess()
        }
        if (responseData.isFailure) {
            withContext(Dispatchers.Main) {
                PaymentFailureHandler(viewModel)()
            }
        }
        viewModel.isRefreshing.value = false
    }
}
