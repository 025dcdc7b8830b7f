// Stand-in for the Cashfree PG SDK's payment mode list (not served).
package com.cashfree.pg.core.hidden.utils

enum class CFPaymentModes { CARD, UPI, NB, WALLET, PAY_LATER, EMI }
