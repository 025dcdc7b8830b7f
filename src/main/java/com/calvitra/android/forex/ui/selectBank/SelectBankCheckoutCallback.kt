/*
 * Bridges the Cashfree checkout callback to two lambdas: verification passes the possibly null
 * order ID to onVerify, and failure calls onFailure, dropping the error details and order ID.
 */
package com.calvitra.android.forex.ui.selectBank

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback
import com.cashfree.pg.core.api.utils.CFErrorResponse

class SelectBankCheckoutCallback(val onVerify: (String?) -> Unit,val onFailure: () -> Unit) : CFCheckoutResponseCallback{
    override fun onPaymentFailure(cfErrorResponse: CFErrorResponse?, orderID: String?) {
         onFailure()
    }

    override fun onPaymentVerify(orderID: String?) {
        this.onVerify(orderID)
    }

}
