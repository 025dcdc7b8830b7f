// Join: Fk is kotlinx.coroutines (F_2 = CoroutineScope, j0_2/l = Job, K_2 = Deferred, k_2 = CancellableContinuation; H_2 = builders, Q_2 = Dispatchers)
@file:OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)

package Fk

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

typealias F_2 = CoroutineScope

/** CoroutineScope.coroutineContext, renamed by R8. */
fun CoroutineScope.d(): CoroutineContext = coroutineContext
typealias j0_2 = Job
typealias l = Job
typealias K_2 = Deferred<Any?>
typealias k_2<T> = CancellableContinuation<T>

/** Deferred.getCompleted. */
fun Deferred<Any?>.i(): Any? = getCompleted()

/** Job.invokeOnCompletion(onCancelling = true, invokeImmediately = true, handler), as runInterruptible registers it. */
fun Job.h(handler: (Throwable?) -> Unit): DisposableHandle =
    invokeOnCompletion(onCancelling = true, invokeImmediately = true, handler = handler)

/** CoroutineName. */
fun E_2(name: String): CoroutineName = CoroutineName(name)

/** SupervisorJob(parent). */
fun C0_2(parent: Job?): CompletableJob = SupervisorJob(parent)

@Suppress("UNCHECKED_CAST")
private fun <R> scopeBlock(block: Any): suspend CoroutineScope.() -> R = block as suspend CoroutineScope.() -> R

private fun startOf(start: Int): CoroutineStart = CoroutineStart.entries[start]

/** kotlinx.coroutines BuildersKt, CoroutineScopeKt and JobKt. */
object H_2 {
    /** launch$default(scope, context, start, block, mask): mask bit 1 drops the context, bit 2 the start. */
    @JvmStatic fun C(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else startOf(start),
            scopeBlock(block),
        )

    /** async$default with the mask moved first (the start was the default at every call). */
    @JvmStatic fun g(mask: Int, scope: CoroutineScope, context: CoroutineContext?, block: Any): Deferred<Any?> =
        scope.async(if (mask and 1 != 0) EmptyCoroutineContext else context!!, block = scopeBlock(block))

    /** runBlocking(context, block). */
    @JvmStatic fun G(context: CoroutineContext, block: Any): Any? = runBlocking(context, scopeBlock(block))

    /** withContext(context, block). */
    suspend fun M(context: CoroutineContext, block: Any): Any? = withContext(context, scopeBlock<Any?>(block))

    /** withContext(context, block, continuation) for Java callers, the continuation moved first. */
    @JvmStatic fun M(continuation: Continuation<Any?>, context: CoroutineContext, block: Any): Any? {
        val call: suspend () -> Any? = { withContext(context, scopeBlock<Any?>(block)) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** MainScope(). */
    @JvmStatic fun b(): CoroutineScope = MainScope()

    /** CoroutineScope(context). */
    @JvmStatic fun c(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** SupervisorJob(). */
    @JvmStatic fun f(): CompletableJob = SupervisorJob()

    /** cancel(context, cause). */
    @JvmStatic fun j(context: CoroutineContext, cause: java.util.concurrent.CancellationException?) = context.cancel(cause)
}

/** BuildersKt.launch$default under its readable name. */
object CoroutineBuilders {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        H_2.C(scope, context, start, block, mask)

    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    @JvmStatic suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}

/** Dispatchers: c = IO, a = Default. */
object Q_2 {
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
}

/** Context keys: a = CoroutineExceptionHandler, b = Job. */
object C_2 {
    @JvmField val a: CoroutineContext.Key<*> = CoroutineExceptionHandler
    @JvmField val b: CoroutineContext.Key<*> = Job
}
