/*
 * Collects the insurance host view model's event flow and passes each event to an
 * InsuranceHostEvents handler built from that view model and the completion callback.
 */
package app.compose.screens3

import kotlinx.coroutines.CoroutineScope
import flows.collectWith

import com.calvitra.android.application.insurance.host.InsuranceHostViewModel

class InsuranceHostCollector(
    val viewModel: InsuranceHostViewModel,
    val onComplete: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.collectWith(InsuranceHostEvents(viewModel, onComplete))
    }
}
