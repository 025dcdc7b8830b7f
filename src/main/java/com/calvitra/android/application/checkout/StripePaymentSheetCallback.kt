package com.calvitra.android.application.checkout

import android.content.Context
import android.widget.Toast
import app.checkout.models.showToast
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

/**
 * Reacts to the result of the Stripe payment sheet: shows a toast when the
 * payment is cancelled or fails, and calls [onComplete] when it completes.
 */
class StripePaymentSheetCallback(
    private val context: Context,
    private val onComplete: () -> Unit,
) : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        // Only Completed calls onComplete; cancel and failure just show a toast, and the failure's
        // error is not shown.
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> context.showToast(Toast.LENGTH_LONG, "Payment cancelled")
            is PaymentSheetResult.Completed -> onComplete()
            is PaymentSheetResult.Failed ->
                context.showToast(
                    Toast.LENGTH_LONG,
                    "Payment failed"
                )
        }
    }
}
