package app.flow

import app.visa.flow2.VisaFlowCollector
import com.calvitra.android.application.review.travelDate.SelectTravelDateViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TravelDateFlowCollector(
    private val upstream: Flow<Any?>,
    private val viewModel: SelectTravelDateViewModel,
) {
    // Collects the upstream flow, forwarding its items to the given downstream collector
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The constant 17 given to VisaFlowCollector differs per caller; AddressFlowCollector
        // passes 18.
        upstream.collect(VisaFlowCollector(collector, viewModel, 17))
    }
}
