/*
 * Wraps a view model so that a coroutine can run its secondary prefetch step.
 */
package app.callback

import com.calvitra.android.support.ui.callback.CallbackRequestViewModel

class PrefetchCallbackB(
    val model: CallbackRequestViewModel,
) {

    suspend fun prefetch() {
        CallbackRequestViewModel.prefetchSecondary(model)
    }
}
