package app.forex.loadcard

import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel
import app.visa.flow2.VisaFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow] into this collector through a [VisaFlowCollector] bound to [viewModel].
 */
suspend fun FlowCollector<Any?>.collectForexCard(
    flow: Flow<Any?>,
    viewModel: LoadForexCardViewModel
) {
    // Suspends until the flow completes; any exception from the flow or from this collector
    // reaches the caller.
    return flow.collect(VisaFlowCollector(this, viewModel, 2))
}
