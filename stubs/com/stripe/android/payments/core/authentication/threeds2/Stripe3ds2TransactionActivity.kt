// Stand-in for stripe-android's 3DS2 challenge screen (not served).
package com.stripe.android.payments.core.authentication.threeds2

import android.content.Intent
import android.os.Parcelable
import androidx.activity.ComponentActivity

open class Stripe3ds2TransactionActivity : ComponentActivity() {
    /** Finishes with the challenge result. */
    fun j0(result: Any?) {
        setResult(RESULT_OK, Intent().putExtra("extra_args", result as? Parcelable))
        finish()
    }
}
