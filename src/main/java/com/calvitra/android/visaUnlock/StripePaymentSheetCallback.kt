/*
 * Handles the Stripe payment sheet outcome: completion runs the supplied callback, while
 * cancellation or failure only shows a toast and the callback is not run.
 */
package com.calvitra.android.visaUnlock

import android.content.Context
import app.checkout.models.AppUtils
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

class StripePaymentSheetCallback(private val context: Context, private val onCompleted: () -> Unit) :
    PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                // The 1 matches Toast.LENGTH_LONG, the value the view model passes in this same
                // position.
                AppUtils.showToast(context, 1, "Payment cancelled")
            }

            is PaymentSheetResult.Completed -> onCompleted()
            is PaymentSheetResult.Failed -> {
                AppUtils.showToast(context, 1, "Payment failed")
            }
        }
    }
}
