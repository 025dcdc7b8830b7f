/*
 * Forwards each value of the given flow to the downstream collector through a
 * CountryDetailFlowCollector tagged 2, suspending until the flow completes.
 */
package app.explore.countrydetail

import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun CountryDetailStateCollector(
    value: Flow<Any?>,
    vm: CountryDetailViewModel,
    collector: FlowCollector<Any?>,
) {
    value.collect(CountryDetailFlowCollector(collector, vm, 2))
}
