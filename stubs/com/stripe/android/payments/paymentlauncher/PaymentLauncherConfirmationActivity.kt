// Stand-in for stripe-android's payment confirmation screen (not served).
package com.stripe.android.payments.paymentlauncher

import android.content.Intent
import android.os.Parcelable
import androidx.activity.ComponentActivity

open class PaymentLauncherConfirmationActivity : ComponentActivity() {
    /** Finishes with the payment result. */
    fun j0(result: Any?) {
        setResult(RESULT_OK, Intent().putExtra("extra_args", result as? Parcelable))
        finish()
    }
}
