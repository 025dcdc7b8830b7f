// Stand-in for stripe-android's BACS mandate confirmation screen (not served).
package com.stripe.android.paymentsheet.paymentdatacollection.bacs

import androidx.activity.ComponentActivity

open class BacsMandateConfirmationActivity : ComponentActivity() {
    companion object {
        /** The result key the screen finishes with. */
        @JvmField
        val X0 = "extra_activity_result"
    }
}
