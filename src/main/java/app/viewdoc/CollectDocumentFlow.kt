package app.viewdoc

import com.calvitra.android.quameria.ui.viewDoc.ViewDocViewModel
import app.visa.flow2.VisaFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each upstream value through [VisaFlowCollector] to the downstream collector.
 */
suspend fun CollectDocumentFlow(flow: Flow<Any>, model: ViewDocViewModel, collector: FlowCollector<Any?>) {
    // Suspends until the upstream flow completes, passing each value through VisaFlowCollector.
    flow.collect(VisaFlowCollector(collector, model, 5))
}
