// Stand-in for stripe-android's BACS mandate confirmation screen (not served).
package com.stripe.android.paymentsheet.paymentdatacollection.bacs

import androidx.activity.ComponentActivity

open class BacsMandateConfirmationActivity : ComponentActivity() {
    /** The mandate view model's state and the screen's arguments. */
    val I = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
    val G_3 = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    companion object {
        /** The result key the screen finishes with. */
        @JvmField
        val X0 = "extra_activity_result"
    }
}
