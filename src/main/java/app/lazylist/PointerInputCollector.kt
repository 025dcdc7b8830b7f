/*
 * Suspending block that forwards its receiver, with onGesture wrapped in a CallbackLambda, to
 * E1_2.d.
 */
package app.lazylist

import app.fling.E1_2
import g1.A_2
import app.location.CallbackLambda

class PointerInputCollector(
    val onGesture: () -> Unit,
) : suspend (A_2) -> Unit {
    override suspend fun invoke(receiver: A_2) {
        E1_2.d(receiver, CallbackLambda(14, onGesture))
    }
}
