// Stand-in for the Cashfree PG SDK's payment modes (not served).
package com.cashfree.pg.core.api.state

enum class PaymentMode { CARD, NET_BANKING, UPI_INTENT, UPI_COLLECT, WALLET, PAY_LATER, EMI }
