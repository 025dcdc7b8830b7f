/*
 * Replaces the value in store with a new d0.m_2 built from position, clearing any existing value
 * first. When updater is present it is given a d0.l snapshot of the old value and then the new
 * value, each before the matching store write. Either updater call may return COROUTINE_SUSPENDED;
 * state 1 resumes after the first and state 2 after the second.
 */
package app.lambdas2

import B0.*
import mj.n_2
import B0.e0_2
import d0.k_2
import Yi.a
import d0.a

@Suppress("FunctionName")
class SetStateCoroutine(val store: e0_2<Any?>, val position: Long, val updater: k_2?, completion: cj.e_2<*>?) :
    ej.i_2(2, completion as cj.e_2<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Holds the store in state 1 and the new d0.m_2 in state 2, so its cast must match the state
     * that reads it.
     */
    var previous: Any? = null
    var state: Int = 0

    override fun create(o: Any?, completion: cj.e_2<*>): cj.e_2<Unit> {
        return SetStateCoroutine(store, position, updater, completion)
    }

    override fun invoke(o: Any?, completion: Any?): Any? {
        return (create(o as Fk.F_2, completion as cj.e_2<*>) as SetStateCoroutine).invokeSuspend(Yi.z_2.a)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = dj.a_2.COROUTINE_SUSPENDED
        when(state){
            0 ->{
                app.util3.M_2.c0(result)
                val existing = store.value as d0.m_2?
                if (existing != null) {
                val snapshot = d0.l(existing)
                    if( updater != null) {
                        previous = store
                        state = 1
                        if (updater.a(snapshot, this) == suspended)  {
                            return suspended
                        }
                    }
                    store.value = null
                }
                // Branch 1 builds the new value again from the same position when it resumes.
                val loading = d0.m_2(position)
                if (updater != null) {
                    previous = loading
                    state = 2
                    if (updater.a(loading, this) == suspended) {
                        return suspended
                    }
                }
                store.value = loading
                return Yi.z_2.a
            }
            1 -> {
                val value = previous as e0_2<Any?>
                app.util3.M_2.c0(result)
                value.value = null

                val loading = d0.m_2(position)
                if (updater != null) {
                    previous = loading
                    state = 2
                    if (updater.a(loading, this) == suspended) {
                        return suspended
                    }
                }
                store.value = loading
                return Yi.z_2.a
            }
            2 -> {
                // The instance the updater received is the one stored, not a rebuilt one.
                val loading = previous as d0.m_2
                app.util3.M_2.c0(result)
                store.value = loading
                return Yi.z_2.a
            }
            else ->         throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

    }

}
