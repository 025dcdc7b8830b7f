// Stand-in for the Cashfree PG SDK's network check (not served).
package com.cashfree.pg.core.api.network.request

interface INetworkDetails {
    fun isNetworkConnected(): Boolean
}
