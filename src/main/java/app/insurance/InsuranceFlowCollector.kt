package app.insurance

import app.data.profile.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the upstream flow completes or a collector throws.
 */
internal suspend fun FlowCollector<Any?>.collectInsuranceFlow(flow: Flow<Any?>) {
    // Upstream values go through the shared collector (variant 11) into this collector
    flow.collect(MappingCollector(this, 11))
}

/** The body of the insurance screen's state flow: every combined upstream value, mapped to a UI state. */
class InsuranceFlowCollector(
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.collectInsuranceFlow(flow)
}
