package app.compose.screens3

import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the host's save results: a saved choice ends the insurance step through [onComplete], and
 * a failed one lets the traveller try again.
 */
class InsuranceHostEvents(
    private val viewModel: InsuranceHostViewModel,
    private val onComplete: () -> Unit,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value == true) onComplete() else viewModel.isSavingState.value = false
    }
}
