/*
 * Collects every value of the given flow through a VisaFlowCollector built from the supplied
 * collector and view model, suspending until the flow completes.
 */
package app.talteTo.state

import com.calvitra.android.application.talteTo.TalteToViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.visa.flow2.VisaFlowCollector

suspend fun collectAndForwardCoroutine(
    visaFlowStateCast: Flow<Any?>,
    collect: FlowCollector<Any?>,
    viewModel: TalteToViewModel
) {
    visaFlowStateCast.collect(
        VisaFlowCollector(collect, viewModel, 19)
    )
}
