/*
 * Emits true on model.loadingState and ignores the collector; ExploreResultCollector later sets
 * the flag back to false.
 */
package app.explore

import com.calvitra.android.explore.ui.list.ExploreViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ExploreLoadingEmitter(
    private val model: ExploreViewModel
) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        model.loadingState.emit(true)
    }
}
