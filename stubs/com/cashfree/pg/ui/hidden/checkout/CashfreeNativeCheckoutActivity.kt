// Stand-in for the Cashfree PG SDK's native checkout screen (not served).
package com.cashfree.pg.ui.hidden.checkout

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import com.cashfree.pg.core.api.CFTheme
import com.cashfree.pg.core.api.state.PaymentMode

open class CashfreeNativeCheckoutActivity : AppCompatActivity() {
    fun interface Initiator {
        fun e(data: Any?)
    }

    /** The open options dialogs. */
    @JvmField var j1: Dialog? = null
    @JvmField var l1: Dialog? = null
    @JvmField var h1: CFTheme? = CFTheme()
    /** Starts a payment for the chosen option: no payment can be made here. */
    @JvmField val I: Initiator = Initiator { }
    var selectedMode: PaymentMode? = null
        private set

    fun n0() { selectedMode = PaymentMode.CARD }
    fun o0(mode: PaymentMode) { selectedMode = mode }

    companion object {
        @JvmField
        var w1: Int = 0
    }
}
