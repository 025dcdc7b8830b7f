/*
 * Builds the explore pipeline. The preferences flow goes through p0_2.m, then p0_2.y with
 * ExploreFlowMapper at index 0, then z_2 with ExploreLoadingEmitter, and p0_2.h hands each result
 * to ExploreResultCollector.
 */
package app.explore

import Ik.p0_2
import Ik.z_2
import com.calvitra.android.explore.ui.list.ExploreViewModel
import kotlinx.coroutines.CoroutineScope

internal class ExploreStateObserver(
    private val model: ExploreViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val isCalvitraBlackFlow = model.calvitraPreference.preferencesFlow()
        val hasAccessFlow = p0_2.m(isCalvitraBlackFlow)
        val applicationsFlow = p0_2.y(hasAccessFlow, ExploreFlowMapper(model, 0))
        val loadingFlow = z_2(ExploreLoadingEmitter(model), applicationsFlow)
        p0_2.h(loadingFlow, ExploreResultCollector(model))
    }
}
