// Stand-in for stripe-android's customer sheet screen (not served).
package com.stripe.android.customersheet

import androidx.activity.ComponentActivity

open class CustomerSheetActivity : ComponentActivity() {
    /** The screen's view model factory. */
    val G_3: Any? = null
}
