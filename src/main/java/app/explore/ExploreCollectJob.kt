/*
 * Collects an upstream flow through an ExploreFilterCollector with tag 1, so each value is treated
 * as a detail tuple and becomes screen state.
 */
package app.explore

import com.calvitra.android.explore.ui.list.ExploreViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExploreCollectJob(
    private val flow: Flow<*>,
    private val viewModel: ExploreViewModel,
) {
    suspend fun collect(downstream: FlowCollector<Any?>) =
        flow.collect(ExploreFilterCollector(downstream, viewModel, 1))
}
