// Stand-in for the Cashfree PG SDK's core UI types (not served).
package com.cashfree.pg.core.api.ui

import androidx.appcompat.app.AppCompatActivity
import com.cashfree.pg.core.api.state.PaymentMode

class PaymentInitiationData(val paymentMode: PaymentMode) {
    var code: String? = null
    var imageURL: String? = null
    var name: String? = null
    var saveMethod = false
}

open class CoreBaseActivity : AppCompatActivity() {
    companion object {
        /** Last error the SDK's task failure listener reported. */
        @JvmStatic
        var lastError: Exception? = null
            private set

        @JvmStatic
        fun j0(exception: Exception) { lastError = exception }
    }
}
