/*
 * Collects the view model's eventFlow with an InsuranceEventCollector that holds the view model
 * and onLoaded. invoke returns only when FlowCollectors.collect returns.
 */
package app.insurance.ui

import app.coroutines.LaunchScope
import app.flow.FlowCollectors
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel

class InsuranceHostLoader(
    private val viewModel: InsuranceHostViewModel,
    private val onLoaded: () -> Unit
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        val eventSink = viewModel.eventFlow
        val collector = InsuranceEventCollector(viewModel, onLoaded)
        FlowCollectors.collect(eventSink, collector)
    }
}
