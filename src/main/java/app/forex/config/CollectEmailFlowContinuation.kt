/*
 * Collects the wrapped flow, passing each value to the given collector through an
 * ApplicationFlowMapper built with 12.
 */
package app.forex.config

import app.checkout.ApplicationFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CollectEmailFlowContinuation(private val flow: Flow<Any?>) {

    suspend fun invoke(collector: FlowCollector<Any?>) {
        flow.collect(ApplicationFlowMapper(collector, 12))
    }
}
