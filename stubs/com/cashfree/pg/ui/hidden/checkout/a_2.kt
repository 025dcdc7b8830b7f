// Join: com.cashfree.pg.ui.hidden.checkout.a_2 is the Cashfree SDK's logo-loaded callback of its checkout header (not served).
package com.cashfree.pg.ui.hidden.checkout

fun interface a_2 {
    fun a()
}
