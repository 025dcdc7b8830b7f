package app.explore.countrydetail

import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*** Passes the flow's values to the collector through the view model's handler.*/
suspend fun CountryDetailLoader(
    value: Flow<Any?>,
    vm: CountryDetailViewModel,
    collector: FlowCollector<Any?>,
) {
    // Suspends until value completes. Each item goes to a CountryDetailFlowCollector built with 3.
    value.collect(CountryDetailFlowCollector(collector, vm, 3))
}
