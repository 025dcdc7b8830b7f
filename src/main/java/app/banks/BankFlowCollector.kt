package app.banks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.checkout.ApplicationFlowMapper

class BankFlowCollector(
    private val flow: Flow<Any?>
) {
    /**
     * Suspends until the flow completes, passing the collector wrapped in ApplicationFlowMapper
     * with kind 13.
     */
    suspend fun run(collector: FlowCollector<Any?>) {
        flow.collect(ApplicationFlowMapper(
            collector, 13
        ))
    }
}
