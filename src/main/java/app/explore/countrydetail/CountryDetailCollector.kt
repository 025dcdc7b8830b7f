/*
 * Collects the upstream flow into a MultiEmitCollector built from the downstream collector, view
 * model, tag and country, suspending until upstream completes.
 */
package app.explore.countrydetail

import app.checkout.models.Country
import app.traveler.ui.MultiEmitCollector
import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun CountryDetailCollector(
    collector: FlowCollector<Any?>,
    viewModel: CountryDetailViewModel,
    tag: String,
    upstream: Flow<*>,
    country: Country,
) {
    upstream.collect(MultiEmitCollector(collector, viewModel, tag, country, 7))
}
