/*
 * Fetches the referral through model.featureFlags and passes its country to
 * selectedApplicationState.j, or null when the result is a failure or has no country.
 */
package app.explore

import Ik.j
import com.calvitra.android.explore.ui.list.ExploreViewModel
import kotlinx.coroutines.CoroutineScope

internal class ExploreDataLoader(
    private val model: ExploreViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.selectedApplicationState.j(model.featureFlags.fetchReferral().getOrNull()?.country)
    }
}
