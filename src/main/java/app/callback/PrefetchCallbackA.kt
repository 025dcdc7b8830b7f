/*
 * Wraps a view model so that a coroutine can run its primary prefetch step.
 */
package app.callback

import com.calvitra.android.support.ui.callback.CallbackRequestViewModel

class PrefetchCallbackA(
    val model: CallbackRequestViewModel,
) {

    suspend fun prefetch() {
        CallbackRequestViewModel.prefetchPrimary(model)
    }
}
