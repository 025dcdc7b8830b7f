// Stand-in for stripe-android's bank account collection screen (not served).
package com.stripe.android.payments.bankaccount.ui

import androidx.activity.ComponentActivity

open class CollectBankAccountActivity : ComponentActivity() {
    fun interface FinancialConnectionsProxy {
        fun a(publishableKey: Any?, clientSecret: Any?, stripeAccountId: Any?)
    }

    /** Presents Financial Connections, which isn't available here: the screen finishes cancelled. */
    val financialConnectionsPaymentsProxy = FinancialConnectionsProxy { _, _, _ ->
        setResult(RESULT_CANCELED)
        finish()
    }
}
