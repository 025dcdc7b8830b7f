// Join: Ik is kotlinx.coroutines.flow (h_2 = Flow, i_2 = FlowCollector, C0_2 = MutableStateFlow, i0_2 = StateFlow; p0_2 = FlowKt/StateFlowKt)
package Ik

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias h_2<T> = Flow<T>
typealias i_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias C0_2 = MutableStateFlow<Any?>
typealias i0_2 = StateFlow<Any?>

@Suppress("UNCHECKED_CAST")
private fun <F> fn(block: Any): F = block as F

/** collect(collector) with an explicit continuation, as compiled coroutine bodies call it. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.collect(collector: kotlinx.coroutines.flow.FlowCollector<T>, continuation: Continuation<*>): Any? {
    val call: suspend () -> Unit = { collect(collector) }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** collectLatest(action). */
suspend fun <T> Flow<T>.h(action: suspend (T) -> Unit) = collectLatest(action)

/** first(). */
suspend fun <T> Flow<T>.s(): T = first()

/** firstOrNull(). */
suspend fun <T> Flow<T>.q(): T? = firstOrNull()

/** MutableStateFlow.value = value. */
fun <T> MutableStateFlow<T>.j(value: T) { this.value = value }

/** StateFlow.value, as Java callers read it. */
fun <T> StateFlow<T>.getValue(): T = value

/** MutableStateFlow.compareAndSet(expect, update). */
fun <T> MutableStateFlow<T>.i(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** first(predicate). */
suspend fun r(flow: Flow<Any?>, predicate: Any): Any? = flow.first(fn<suspend (Any?) -> Boolean>(predicate))

/** SafeFlow(block), the class behind flow { } (kind 2 of the merged flow class; every caller passes 2). */
fun k_2(block: Any, kind: Int): Flow<Any?> = flow { fn<suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit>(block)(this) }

/** onStart(action) over the upstream flow. */
fun z_2(action: Any, upstream: Flow<Any?>): Flow<Any?> = upstream.onStart(fn<suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit>(action))

/** EmptyFlow. */
object g_2 {
    @JvmField val a: Flow<Nothing> = emptyFlow()
}

/** FlowKt and StateFlowKt. */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
object p0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic fun b(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    /** transformLatest(transform). */
    @JvmStatic fun y(flow: Flow<Any?>, transform: Any): Flow<Any?> =
        flow.transformLatest(fn<suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit>(transform))

    /** collectLatest(action). */
    suspend fun h(flow: Flow<Any?>, action: Any) = flow.collectLatest(fn<suspend (Any?) -> Unit>(action))

    /** collectLatest(action) with an explicit continuation. */
    @JvmName("hContinuation") fun h(flow: Flow<Any?>, action: Any, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Unit = { flow.collectLatest(fn<suspend (Any?) -> Unit>(action)) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** distinctUntilChanged(). */
    @JvmStatic fun m(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** firstOrNull(). */
    suspend fun q(flow: Flow<Any?>): Any? = flow.firstOrNull()

    /** first(). */
    suspend fun s(flow: Flow<Any?>): Any? = flow.first()

    /** callbackFlow(block). */
    @JvmStatic fun f(block: Any): Flow<Any?> = callbackFlow(fn<suspend ProducerScope<Any?>.() -> Unit>(block))

    /** debounce(timeoutMillis). */
    @JvmStatic fun l(flow: Flow<Any?>, timeoutMillis: Long): Flow<Any?> = flow.debounce(timeoutMillis)

    /** emitAll(flow), the collector moved last. */
    suspend fun n(flow: Flow<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = collector.emitAll(flow)
}
