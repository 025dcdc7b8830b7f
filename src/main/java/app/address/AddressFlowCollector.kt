package app.address

import app.visa.flow2.VisaFlowCollector
import com.calvitra.android.forex.ui.address.AddressViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressFlowCollector(
    private val upstream: Flow<Any?>,
    private val viewModel: AddressViewModel,
) {
    // Collects the upstream flow, forwarding its items to the given downstream collector
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Matches the travel-date collector apart from this view model and the constant 18.
        upstream.collect(VisaFlowCollector(collector, viewModel, 18))
    }
}
