// Stand-in for the Cashfree PG SDK's order and merchant models (not served).
package com.cashfree.pg.core.hidden.network.response.models.config

class Customer(val phone: String?, val email: String? = null, val name: String? = null)

class MerchantInfo(val merchantName: String, val merchantLogo: String? = null)

class OrderDetails(val orderId: String, val orderAmount: String, val orderCurrency: String = "INR")

class PaymentOption(val code: String, val display: String, val nick: String, val sanitizedName: String, val type: String? = null) {
    fun productUsage(): Set<String> = emptySet()
}
