// Join: ej.i_2 is kotlin.coroutines.jvm.internal.SuspendLambda (internal in the stdlib, so Kotlin callers extend this subclass)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package ej

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class i_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    /** First resumption of a fresh coroutine, as the compiled invoke does it: a successful Unit result. */
    fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success<Any?>(result))
}
