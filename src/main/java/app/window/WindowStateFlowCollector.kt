/*
 * Collects the wrapped flow into a MappingCollector built on the downstream collector with
 * argument 18, suspending until the flow completes.
 */
package app.window

import app.data.profile.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WindowStateFlowCollector(private val flow: Flow<Any?>) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        flow.collect(MappingCollector(collector, 18))
    }
}
