/*
 * Collects a flow built from source into a collector made from owner, input, controller and
 * options, then calls V_2.j(owner). Each run calls V_2.j(owner) once as it ends, whether
 * collection completes at once, throws, or finishes in state 1 after suspending, before it returns
 * or rethrows.
 */
package app.lambdas2

import B1.*
import B0.*
import B0.c1_2
import mj.n_2
import Yi.a

@Suppress("FunctionName")
class  CollectLoadCoroutine(val owner: Z_2, val source: c1_2<Any?>, val input: B1.I_2, val controller: q0.F_2, val options: B1.n_2, completion: cj.e_2<*>?) :
    ej.i_2(2, completion as cj.e_2<Any?>?), Function2<Any?, Any?, Any?> {

    var state = 0
    override fun create(value: Any?, completion: cj.e_2<*>): cj.e_2<Unit> {
        return CollectLoadCoroutine(owner, source, input, controller, options, completion)
    }

    override fun invoke(p1: Any?, completion: Any?): Any? {
        return (create(p1 as Fk.F_2, completion as cj.e_2<*>) as CollectLoadCoroutine).invokeSuspend(Yi.z_2.a)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = dj.a_2.COROUTINE_SUSPENDED
        when(state){

            0 -> {
                app.util3.M_2.c0(result)
                try {
                    val flow = B0.e_2.e0(app.lambda.D_2(source, 4))
                    val collector = Jf.g_2(owner, input, controller, options, 6)
                    // Set before collect so a resumption goes to branch 1 instead of collecting
                    // again.
                    state = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }catch (e: Throwable) {
                    V_2.j(owner)
                    throw e
                }

                // Reached only when collect finished without suspending; after a suspension this
                // call happens in branch 1 instead.
                V_2.j(owner)
                return Yi.z_2.a
            }

            1 -> {
                // Wrapped like branch 0 so anything thrown here still runs V_2.j(owner) before the
                // error propagates.
                try {
                    app.util3.M_2.c0(result)
                } catch (e: Throwable) {
                    V_2.j(owner)
                    throw e
                }

                V_2.j(owner)
                return Yi.z_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }



}
