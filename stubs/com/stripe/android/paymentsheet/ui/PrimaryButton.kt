// Stand-in for stripe-android's sheet primary button and its fragment (not served).
package com.stripe.android.paymentsheet.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class PrimaryButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The lock icon's drawable resource, 0 for none. */
    var e: Int = 0
    var state: Any? = null
        private set

    fun d(state: Any?) { this.state = state }
    fun c(state: Any?) { this.state = state }
}

open class PaymentSheetPrimaryButtonContainerFragment : Fragment() {
    class Binding(val c: PrimaryButton?)

    /** The view binding, set while the view exists. */
    var j: Binding? = null
}
