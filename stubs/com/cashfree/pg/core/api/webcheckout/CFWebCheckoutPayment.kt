// Stand-in for the Cashfree PG SDK's web checkout request (not served).
package com.cashfree.pg.core.api.webcheckout

import com.cashfree.pg.core.api.CFSession

class CFWebCheckoutPayment private constructor(val session: CFSession?) {
    class CFWebCheckoutPaymentBuilder {
        private var session: CFSession? = null
        fun setSession(session: CFSession) = apply { this.session = session }
        fun build() = CFWebCheckoutPayment(session)
    }
}
