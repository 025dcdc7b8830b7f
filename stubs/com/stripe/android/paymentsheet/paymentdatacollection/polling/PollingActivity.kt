// Stand-in for stripe-android's payment polling screen (not served).
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.MutableStateFlow

open class PollingActivity : ComponentActivity() {
    /** The polling view model's state. */
    val X0 = MutableStateFlow<Any?>(null)
}
