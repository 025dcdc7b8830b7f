/*
 * Collects the view model's UI events into a CallbackSnackbarHandler built on the given context;
 * collectLatest cancels unfinished handling when a newer event arrives.
 */
package app.callback

import android.content.Context
import com.calvitra.android.support.ui.callback.CallbackRequestViewModel
import kotlinx.coroutines.flow.collectLatest

class CallbackRequestCollector(
    private val model: CallbackRequestViewModel,
    private val context: Context,
) {
    suspend fun collect() {
        model.uiEvents.collectLatest(CallbackSnackbarHandler(context))
    }
}
