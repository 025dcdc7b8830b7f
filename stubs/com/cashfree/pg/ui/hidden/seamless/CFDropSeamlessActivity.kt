// Stand-in for the Cashfree PG SDK's seamless UPI screen (not served).
package com.cashfree.pg.ui.hidden.seamless

import androidx.appcompat.app.AppCompatActivity
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.core.hidden.network.response.models.config.MerchantInfo
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails

open class CFDropSeamlessActivity : AppCompatActivity() {
    @JvmField var d1: OrderDetails? = null
    @JvmField var e1: MerchantInfo? = null
    @JvmField var g1: List<String>? = null
    @JvmField var h1: List<String>? = null
    /** The UPI apps found. */
    @JvmField var Y0: List<Any?>? = null
    var error: Any? = null
        private set

    fun l0() {}

    /** Ends the screen with the error. */
    fun k0(response: Any?) {
        error = response
        finish()
    }
}
