/*
 * Collects the flow, forwarding each element to the given collector through a ForwardingCollector
 * created with 8.
 */
package app.deleteapplication

import collectors.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun ApplicationFlowCollector(flow: Flow<Any?>, collector: FlowCollector<Any?>) {
    flow.collect(ForwardingCollector(collector, 8))
}
