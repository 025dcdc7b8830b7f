/*
 * Blends color with the current fraction value through v_2.b, calls a(false), then sets the status
 * bar to the result; fraction.value must be a Number.
 */
package app.bottomsheet

import U0.*
import B0.*
import B0.c1_2
import U0.O_2
import U0.v_2
import shadow.a_2
import shadow.*

internal class StatusBarColorUpdate(
    private val statusBarController: a_2,
    private val color: Long,
    private val fraction: c1_2<Any?>,
) {
    operator fun invoke() {
        val statusColor =
            v_2.b(
                color,
                (fraction.value as Number).toFloat(),
            )
        statusBarController.c?.a(false)
        statusBarController.b?.setStatusBarColor(O_2.M(statusColor))
    }
}
