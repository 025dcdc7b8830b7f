package app.checkout

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector IndexedFlow puts between a source flow and its downstream, one [variant] per kind.
 * No caller shows what a variant changes in a value, so each value reaches [downstream] as the
 * source emitted it.
 */
class ApplicationFlowMapper(private val downstream: FlowCollector<Any?>, val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
