package app.support.email

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects [flow] through a collector that wraps the downstream [collector].
internal suspend fun <T> collectFlow(flow: Flow<T>, collector: FlowCollector<T>) {
    // Suspends until the flow completes; values reach collector only through the wrapper.
    flow.collect(ForwardingCollector(collector, 1))
}
