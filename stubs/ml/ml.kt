// Stand-in: ml.a_2 is konfetti-compose's KonfettiView frame loop (not served, like confettiview.ConfettiView): it starts the parties' systems but emits no particles
package ml

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** One confetti piece as the view draws it: its box in pixels and its ARGB colour. */
class Particle(val x: Float, val y: Float, val width: Float, val height: Float, val color: Int)

class a_2(
    private val systemRef: Ref.ObjectRef<Any?>,
    private val parties: List<*>,
    private val timeState: MutableState<Any?>,
    private val listState: MutableState<Any?>,
    private val boundsState: MutableState<Any?>,
    private val completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The systems are the parties themselves; the stand-in emits nothing, so the list stays empty.
        systemRef.element = parties
        timeState.value = System.currentTimeMillis()
        listState.value = emptyList<Particle>()
        return Unit
    }
}
