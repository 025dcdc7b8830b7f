/*
 * A function object that applies one fixed sequence of calls to a Q_2. It reads clipState and
 * alphaState through GiftAnimationContent helpers and reads the rotation states' raw values. Every
 * kind value, including ones other than 0 and 1, runs the same six calls in the same order, so
 * kind does not change the result.
 */
package app.contacts.search

import U0.*
import B0.*
import B0.c1_2
import U0.Q_2
import app.auth.otp.GiftAnimationContent

internal class GraphicsLayerLambda(
    private val kind: Int,
    private val clipState: c1_2<*>,
    private val rotationXState: c1_2<*>,
    private val rotationYState: c1_2<*>,
    private val alphaState: c1_2<*>,
) : (Q_2) -> Unit {
    override fun invoke(p1: Q_2) {
        when (kind) {
            0 -> {
                p1.g(GiftAnimationContent.readAnimatedValue(clipState))
                // The value passed is p1.s.e() scaled by 8, so 2 becomes 16.
                p1.c(p1.s.e() * 8f)
                // The cast throws ClassCastException if the state holds anything other than a
                // Number; rotationYState below has the same requirement.
                p1.f((rotationXState.value as Number).toFloat())
                p1.h((rotationYState.value as Number).toFloat())
                // alphaState is read twice: once through readAnimatedFloat for j and once as a raw
                // Number for k.
                p1.j(GiftAnimationContent.readAnimatedFloat(alphaState))
                p1.k((alphaState.value as Number).toFloat())
            }
            1 -> {
                p1.g(GiftAnimationContent.readAnimatedValue(clipState))
                p1.c(p1.s.e() * 8f)
                p1.f((rotationXState.value as Number).toFloat())
                p1.h((rotationYState.value as Number).toFloat())
                p1.j(GiftAnimationContent.readAnimatedFloat(alphaState))
                p1.k((alphaState.value as Number).toFloat())
            }
            else -> {
                p1.g(GiftAnimationContent.readAnimatedValue(clipState))
                p1.c(p1.s.e() * 8f)
                p1.f((rotationXState.value as Number).toFloat())
                p1.h((rotationYState.value as Number).toFloat())
                p1.j(GiftAnimationContent.readAnimatedFloat(alphaState))
                p1.k((alphaState.value as Number).toFloat())
            }
        }
    }
}
