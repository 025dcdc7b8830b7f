// Stand-in for the Cashfree PG SDK's analytics event names (not served).
package com.cashfree.pg.core.hidden.analytics

@Suppress("EnumEntryName")
enum class UserEvents { cfevent_payment_method_select, cfevent_payment_initiated, cfevent_payment_ended }
