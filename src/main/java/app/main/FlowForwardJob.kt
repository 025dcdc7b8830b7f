/*
 * Collects the given flow into a ForwardingCollector built from the target collector, the view
 * model and 0, so run suspends until collection ends.
 */
package app.main

import com.calvitra.android.ui.main.MainViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowForwardJob(
    private val flow: Flow<Any?>,
    private val viewModel: MainViewModel,
) {
    suspend fun run(collector: FlowCollector<Any?>) {
        flow.collect(ForwardingCollector(collector, viewModel, 0))
    }
}
