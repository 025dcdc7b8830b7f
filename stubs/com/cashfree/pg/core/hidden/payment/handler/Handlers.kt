// Stand-in for the Cashfree PG SDK's payment handlers (not served): each keeps the last response handed to it.
package com.cashfree.pg.core.hidden.payment.handler

import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse

open class CFPaymentHandler {
    var lastResponse: PaymentResponse? = null
}

class CFCardPaymentHandler : CFPaymentHandler() {
    companion object {
        @JvmStatic
        fun a(handler: CFCardPaymentHandler, response: PaymentResponse?) { handler.lastResponse = response }
    }
}

class CFPayLaterPaymentHandler : CFPaymentHandler() {
    companion object {
        @JvmStatic
        fun a(handler: CFPayLaterPaymentHandler, response: PaymentResponse?) { handler.lastResponse = response }
    }
}

class CFUpiIntentPaymentHandler : CFPaymentHandler() {
    companion object {
        @JvmStatic
        fun a(handler: CFUpiIntentPaymentHandler, response: PaymentResponse?) { handler.lastResponse = response }
    }
}
