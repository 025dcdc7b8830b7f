/*
 * Handles a VectorPainterColor event, ignoring its value, by calling HashUtils.bindTarget on the
 * stored target and then the stored callback. Modes 0 and 3 skip a null callback. Every other mode
 * throws NullPointerException on a null callback, after bindTarget has already run.
 */
package app.auth.password

import app.hashing.HashUtils
import app.lambdas2.VectorPainterColor
import input.TextStyle2

class ScopeCallback(
    val target: TextStyle2,
    val callback: (() -> Unit)?,
    val mode: Int
) : (VectorPainterColor) -> Unit {
    override fun invoke(scope: VectorPainterColor) {
        when (mode) {
            0 -> {
                HashUtils.bindTarget(target)
                callback?.invoke()
            }
            1 -> {
                HashUtils.bindTarget(target)
                callback!!.invoke()
            }
            2 -> {
                HashUtils.bindTarget(target)
                callback!!.invoke()
            }
            3 -> {
                HashUtils.bindTarget(target)
                callback?.invoke()
            }
            else -> {
                HashUtils.bindTarget(target)
                callback!!.invoke()
            }
        }
    }
}
