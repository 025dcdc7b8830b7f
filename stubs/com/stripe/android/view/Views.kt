// Stand-in for stripe-android's view package (not served): the activities, widgets and results the app touches.
package com.stripe.android.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.MutableStateFlow

interface AuthActivityStarterHost

class StripeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)

class CardNumberEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    /** Whether the number is complete. */
    var D: Boolean = false
}

open class CardNumberTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputLayout(context, attrs) {
    /** The loading indicator placed inside the field. */
    @JvmField val a: android.view.View = android.widget.ProgressBar(context)
}

open class CountryTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputLayout(context, attrs) {
    /** The layout each country row inflates. */
    var a: Int = android.R.layout.simple_list_item_1
    var selectedCountryCode: String? = null
}

class CardBrandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /** The view's state. */
    val b = MutableStateFlow<Any?>(null)
}

class ShippingInfoWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var shippingInfo: Any? = null
        private set

    /** Fills the form with [info]. */
    fun c(info: Any?) { shippingInfo = info }
}

open class AddPaymentMethodActivity : ComponentActivity() {
    val shouldAttachToCustomer = MutableStateFlow<Any?>(false)
    var isLoading = false
        private set

    fun setLoading(loading: Boolean) { isLoading = loading }
}

open class PaymentAuthWebViewActivity : ComponentActivity() {
    class Binding(val webView: WebView, val b: android.view.View)

    val viewBinding: Binding by lazy { WebView(this).let { Binding(it, it) } }

    fun l0(): Binding = viewBinding

    /** Leaves the page: the flow is cancelled. */
    fun cancelIntentSource() {
        setResult(RESULT_CANCELED)
        finish()
    }
}

/** The activity's result: the payment finished with [result]. */
data class FinishResult(val result: Any?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(result.toString())
}

/** The activity's result: it failed with [error]. */
data class FailureResult(val error: Throwable) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(error)
}

class IntHolder(var value: Int = 0)

class ViewHolderX {
    class SelectionAdapter { var selectedIndex = -1 }

    private val adapter = SelectionAdapter()

    companion object {
        @JvmStatic
        fun adapterOf(holder: ViewHolderX) = holder.adapter
    }
}
