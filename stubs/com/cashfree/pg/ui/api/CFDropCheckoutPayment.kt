// Stand-in for the Cashfree PG SDK's drop checkout request (not served).
package com.cashfree.pg.ui.api

import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.CFTheme

class CFDropCheckoutPayment(val session: CFSession?, val theme: CFTheme?)
