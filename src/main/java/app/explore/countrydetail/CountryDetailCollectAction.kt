/*
 * Collects the source flow with a stage-0 CountryDetailFlowCollector. That collector treats each
 * value as an optional code and forwards the fetched country info to the given collector.
 */
package app.explore.countrydetail

import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryDetailCollectAction(
    private val source: Flow<Any?>,
    private val viewModel: CountryDetailViewModel,
) {
    public final suspend fun collectInto(collector: FlowCollector<Any?>) {
        source.collect(CountryDetailFlowCollector(collector, viewModel, 0))
    }
}
