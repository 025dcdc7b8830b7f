// Stand-in for the Cashfree PG SDK's repositories (not served): no order config can be fetched here.
package com.cashfree.pg.core.hidden.repo

class ConfigRepo(val service: Any?, val executor: Any?) {
    var paymentModes: String? = null

    /** Fetches the order's config: there is no Cashfree server here, so the handler hears nothing back. */
    fun getConfigData(payment: Any?, handler: Any?) {}
}

class ReconRepo(val service: Any?, val executor: Any?)
