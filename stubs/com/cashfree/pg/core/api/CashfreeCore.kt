// Stand-in for the Cashfree PG SDK's core API (not served): sessions, themes and the checkout callback; nothing is charged.
package com.cashfree.pg.core.api

class CFSession private constructor(val environment: Environment, val paymentSessionID: String, val orderId: String) {
    enum class Environment { SANDBOX, PRODUCTION }

    class CFSessionBuilder {
        private var environment = Environment.SANDBOX
        private var sessionId = ""
        private var orderId = ""
        fun setEnvironment(environment: Environment) = apply { this.environment = environment }
        fun setPaymentSessionID(id: String) = apply { sessionId = id }
        fun setOrderId(id: String) = apply { orderId = id }
        fun build() = CFSession(environment, sessionId, orderId)
    }
}

class CFTheme(
    val navigationBarBackgroundColor: String = "#6A3FD3",
    val navigationBarTextColor: String = "#FFFFFF",
    val primaryTextColor: String = "#11385B",
)
