/*
 * Collects the source flow into the caller's collector by wrapping it in ApplicationFlowMapper
 * with the fixed argument 16, and suspends until collection ends.
 */
package app.phoneauth2

import app.checkout.ApplicationFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectCoroutine(
    private val source: Flow<Any?>,
) {
    suspend fun run(collector: FlowCollector<Any?>) {
        source.collect(ApplicationFlowMapper(collector, 16))
    }
}
