// Stand-in for the Cashfree PG SDK's payment handlers and response (not served): a response just ends the handler's flow.
package com.cashfree.pg.core.hidden.payment.model.response

class PaymentResponse(val status: String?, val orderId: String?)
