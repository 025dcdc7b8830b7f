// Stand-in for the Cashfree PG SDK's checkout callback (not served).
package com.cashfree.pg.core.api.callback

import com.cashfree.pg.core.api.utils.CFErrorResponse

interface CFCheckoutResponseCallback {
    fun onPaymentVerify(orderID: String?)
    fun onPaymentFailure(cfErrorResponse: CFErrorResponse?, orderID: String?)
}
