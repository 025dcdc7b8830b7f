/*
 * Builds a suspend block that passes the negated scrollState.a.l() and a float spec to a scroll
 * call.
 */
package app.pdf.ui

import Z.a
import Z.i
import Z.l

fun PrefetchCoroutine(scrollState: Z.A0_2): suspend Fk.F_2.() -> Unit = {
    val saver = Z.A0_2.i
    val scrollSpec = Y.g0_2<Float>(null, 7)
    val dy = 0 - scrollState.a.l()
    com.bumptech.glide.c_2.F(scrollState, dy.toFloat(), scrollSpec)
}
