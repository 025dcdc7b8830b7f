/*
 * Calls E1_2.d with the scope value given to invoke, a handler built from state and action, and
 * this coroutine, then finishes. If that call returns COROUTINE_SUSPENDED, a later invokeSuspend
 * with step 1 completes the work.
 */
package app.lambdas2

import B0.*
import app.fling.E1_2
import mj.n_2
import B0.e0_2
import Yi.a

@Suppress("FunctionName")
class CollectFlowCoroutine(val state: e0_2<Any?>, val action: Function1<*, *>, completion: cj.e_2<*>?) :
    ej.i_2(2, completion as cj.e_2<Any?>?), Function2<Any?, Any?, Any?> {

    var step: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: cj.e_2<*>): cj.e_2<Unit> {
        val coroutine = CollectFlowCoroutine(state, action, completion)
        // Kept on the new instance because step 0 reads it as the input for E1_2.d.
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1 as g1.A_2, p2 as cj.e_2<*>) as CollectFlowCoroutine
        return coroutine.invokeSuspend(Yi.z_2.a)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = dj.a_2.COROUTINE_SUSPENDED
        when (step) {
            0 -> {
                app.util3.M_2.c0(result)
                val input = scope as g1.A_2
                val handler = com.stripe.android.view.H_2(state, action, 2)
                // Advanced before the call so a resumption does not repeat it.
                step = 1
                if (E1_2.d(input, handler, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> app.util3.M_2.c0(result)
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Yi.z_2.a
    }
}
