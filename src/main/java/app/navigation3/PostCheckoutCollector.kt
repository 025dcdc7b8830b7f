package app.navigation3

import app.main.VisaFlowCollector
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the upstream completes; each value is handled together with this view model.
 */
internal suspend fun FlowCollector<Unit>.collectPostCheckout(
    flow: Flow<Unit>,
    viewModel: QuameriaPostCheckoutViewModel
) {
    // Upstream values go through the shared collector (variant 22) into this collector
    flow.collect(VisaFlowCollector(this, viewModel, 22))
}
