/*
 * Emits a single null into the collector, which ExploreFlowMapper uses when no country flow
 * applies.
 */
package app.explore

import kotlinx.coroutines.flow.FlowCollector

internal class ExploreNullEmitter() : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(null)
    }
}
