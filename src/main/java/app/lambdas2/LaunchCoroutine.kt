/*
 * Given a value and a position, it hands a SetStateCoroutine for that position to Fk.H_2.C with
 * scope, calls value.b, then hands a ClearStateCoroutine carrying that Boolean result to Fk.H_2.C
 * the same way. Both children share store and updater. invoke builds a new instance for every
 * call, so each run starts in state 0.
 */
package app.lambdas2

import T0.*
import B0.*
import kotlin.jvm.functions.Function3
import B0.e0_2
import d0.k_2
import app.fling.b
import Yi.a

@Suppress("FunctionName")
class LaunchCoroutine(val scope: Fk.F_2, val store: e0_2<Any?>, val updater: k_2?, completion: cj.e_2<*>?) :
    ej.i_2(3, completion as cj.e_2<Any?>?), Function3<Any?, Any?, Any?, Any?> {

    var value: app.fling.A0_2? = null
    var state: Int = 0
    var position: Long = 0L

    override fun invoke(value: Any?, position: Any?, completion: Any?): Any? {
    val coroutine = LaunchCoroutine(scope, store, updater, completion as cj.e_2<*>)
            coroutine.value = value as app.fling.A0_2
            coroutine.position = (position as T0.c_2).a
    return coroutine.invokeSuspend(Yi.z_2.a)
        }

        override fun invokeSuspend(result: Result<Any?>): Any? {

            val suspended = dj.a_2.COROUTINE_SUSPENDED
            // Ends up holding value.b's result: from the call in branch 0 when it returns at once,
            // or from result when branch 1 resumes.
            var outcome: Any? = result.getOrNull()
            when (state) {
                0 -> {
                    app.util3.M_2.c0(result)
                    val value = value
                    val position = position
                    Fk.H_2.C(scope, null, 0, SetStateCoroutine(store, position, updater, null), 3)
                    state = 1
                    outcome = value!!.b(this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }

                1 -> {
                    app.util3.M_2.c0(result)
                }

                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // A non-Boolean outcome throws ClassCastException here and no ClearStateCoroutine is
            // handed off.
            val stateResult = outcome as Boolean
            Fk.H_2.C(scope, null, 0, ClearStateCoroutine(store, stateResult, updater, null), 3)
            return Yi.z_2.a
        }

}
