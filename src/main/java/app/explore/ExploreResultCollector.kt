/*
 * Clears the loading flag first, then either raises refreshingState on failure or publishes the
 * list to applicationsState, cast unchecked to checkout Country items.
 */
package app.explore

import com.calvitra.android.explore.ui.list.ExploreViewModel

internal class ExploreResultCollector(
    private val model: ExploreViewModel
) : suspend (Result<List<Any?>>) -> Unit {
    override suspend operator fun invoke(result: Result<List<Any?>>) {
        model.loadingState.emit(false)
        if (result.isFailure) {
            model.refreshingState.emit(true)
        } else {
            @Suppress("UNCHECKED_CAST")
            model.applicationsState.emit(result.getOrDefault(emptyList()) as List<app.checkout.models.Country>)
        }
    }
}
