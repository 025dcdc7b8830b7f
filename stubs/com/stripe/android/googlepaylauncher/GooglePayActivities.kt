// Stand-in for stripe-android's Google Pay launcher screens (not served): no wallet here, a result only finishes the screen.
package com.stripe.android.googlepaylauncher

import android.content.Intent
import android.os.Parcelable
import androidx.activity.ComponentActivity

open class GooglePayLauncherActivity : ComponentActivity() {
    /** The launch arguments, set when the screen starts. */
    var I: Parcelable? = null

    /** Finishes with the result. */
    fun j0(result: Any?) {
        setResult(RESULT_OK, Intent().putExtra("extra_result", result as? Parcelable))
        finish()
    }
}

open class GooglePayPaymentMethodLauncherActivity : ComponentActivity() {
    var I: Parcelable? = null

    fun j0(result: Any?) {
        setResult(RESULT_OK, Intent().putExtra("extra_result", result as? Parcelable))
        finish()
    }
}
