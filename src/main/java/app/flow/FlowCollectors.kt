package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/** The flow steps the collectors and loaders run, under the names they call. */
object FlowCollectors {
    /** Collects [flow], cancelling the work for a value when the next one arrives. */
    suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    suspend fun <T> collect(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

    /** The first value, or null when the flow completes empty. */
    suspend fun <T> firstValue(flow: Flow<T>): T? = flow.firstOrNull()

    /** The first value; waits until there is one. */
    suspend fun <T> awaitResult(flow: Flow<T>): T = flow.first()

    fun <T> createFlow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
}

/** The latest values of the three flows together, again each time one of them emits. */
fun <A, B, C> combineFlows(first: Flow<A>, second: Flow<B>, third: Flow<C>): Flow<Triple<A, B, C>> =
    combine(first, second, third) { a, b, c -> Triple(a, b, c) }
