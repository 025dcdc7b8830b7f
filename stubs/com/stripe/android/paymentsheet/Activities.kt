// Stand-in for stripe-android's PaymentSheet screens and view models (not served): they finish as cancelled, nothing is paid.
package com.stripe.android.paymentsheet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

object PaymentSheetAuthenticators

class PaymentSheetViewModel : BaseSheetViewModel() {
    /** The sheet's content and top bar states. */
    val Y0 = MutableStateFlow<Any?>(null)
    val f1 = MutableStateFlow<Any?>(null)
    /** The header's string resource, the wallets, the buy button and the current screen. */
    val V = MutableStateFlow<Int?>(null)
    val w1 = MutableStateFlow<wallets.WalletsState?>(null)
    val q1 = MutableStateFlow<wallets.BuyButtonState?>(null)
    val U = MutableStateFlow<payments.PaymentScreen>(payments.PaymentScreen.Loading)
    /** The mandate text shown with the buy button. */
    val c1 = MutableStateFlow<Gf.a_2?>(null)

    fun onUserCancel() = finish(PaymentSheetResult.Canceled)
    fun onPaymentResult(result: Any?) = finish(if (result is PaymentSheetResult) result else PaymentSheetResult.Canceled)
    fun l() = onUserCancel()
    fun p() = onUserCancel()
    /** Google Pay and Link are not available here: pressing them leaves the sheet unpaid. */
    fun checkoutWithGooglePay() = onUserCancel()
    fun handleLinkPressed() = onUserCancel()
    fun A() {}
    fun B(selection: Any?, kind: Int) {}
    fun E(value: Any?) {}
    fun F(value: Any?) {}

    val result = MutableStateFlow<PaymentSheetResult?>(null)
    /** The results, once the sheet finishes. */
    val n1: kotlinx.coroutines.flow.Flow<PaymentSheetResult> = result.filterNotNull()
    private fun finish(r: PaymentSheetResult) { result.value = r }
}

class PaymentOptionsViewModel : BaseSheetViewModel() {
    val result = MutableStateFlow<PaymentSheetResult?>(null)

    fun onPaymentResult(result: Any?) { this.result.value = PaymentSheetResult.Canceled }
    fun reportCancelled() { result.value = PaymentSheetResult.Canceled }
    fun closeSheet() = reportCancelled()
    fun handleBackPressed() = reportCancelled()
    fun toggleEditing() { editing.value = !editing.value }
    val editing = MutableStateFlow(false)
    fun l() = reportCancelled()
    fun p() = reportCancelled()
    fun t() = toggleEditing()
    /** Closes the sheet with the current selection; unpaid, it reports cancelled. */
    fun y() = reportCancelled()
}

open class PaymentSheetActivity : ComponentActivity() {
    private val model by lazy { PaymentSheetViewModel() }
    fun j0(): PaymentSheetViewModel = model
    /** Finishes with the result (RESULT_OK, the result under "extra_activity_result"). */
    fun l0(result: PaymentSheetResult) {
        setResult(RESULT_OK, android.content.Intent().putExtra("extra_activity_result", result))
        finish()
    }
}

open class PaymentOptionsActivity : ComponentActivity()
