/*
 * Clears the value in store, first giving updater, when present, a snapshot of it made by d0.n_2
 * if isEnabled is true and by d0.l otherwise. If that updater call returns COROUTINE_SUSPENDED,
 * the coroutine resumes in state 1, which clears the holder saved in currentStore.
 */
package app.lambdas2

import B0.*
import mj.n_2
import B0.e0_2
import d0.k_2
import Yi.a
import d0.a

@Suppress("FunctionName")
class ClearStateCoroutine(val store: e0_2<Any?>, val isEnabled: Boolean, val updater: k_2?, completion: cj.e_2<*>?) :
    ej.i_2(2, completion as cj.e_2<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Set just before the updater call so state 1 can clear the same holder after resuming.
     */
    var currentStore: e0_2<Any?>? = null
    var state: Int = 0

    override fun create(o: Any?, completion: cj.e_2<*>): cj.e_2<Unit> {
        return ClearStateCoroutine(store, isEnabled, updater, completion)
    }

    override fun invoke(o: Any?, completion: Any?): Any? {
        return (create(o as Fk.F_2, completion as cj.e_2<*>) as ClearStateCoroutine).invokeSuspend(Yi.z_2.a)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {


        val suspended = dj.a_2.COROUTINE_SUSPENDED
        when(state){
            0 -> {
                app.util3.M_2.c0(result)

                val value = store
                val existing = value.value as d0.m_2?
                if (existing != null) {
                    val snapshot = if (isEnabled) d0.n_2(existing) else d0.l(existing)
                    val updater = this.updater
                    if (updater != null) {
                        currentStore = value
                        // Set before the call so a resumption lands in branch 1, which does the
                        // clearing that this branch skips by returning early.
                        state = 1
                        if (updater.a(snapshot, this) == suspended) {
                            return suspended
                        }
                    }
                    value.value = null

                }
                return Yi.z_2.a
            }
            1 -> {
                val storeSnapshot = currentStore as e0_2<Any?>
                app.util3.M_2.c0(result)
                storeSnapshot.value = null
                return Yi.z_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

}
