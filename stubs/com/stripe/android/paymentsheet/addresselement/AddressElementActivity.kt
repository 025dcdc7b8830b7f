// Stand-in for stripe-android's sheet activities, fragments and buttons (not served).
package com.stripe.android.paymentsheet.addresselement

import androidx.activity.ComponentActivity

open class AddressElementActivity : ComponentActivity() {
    class Navigator {
        val s = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
    }

    companion object {
        /** The activity's navigator. */
        @JvmStatic
        fun f(activity: AddressElementActivity) = activity.navigator
    }

    val navigator = Navigator()
}
