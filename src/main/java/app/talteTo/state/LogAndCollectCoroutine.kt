/*
 * Records the screen view, then hands each date event from the view model to onDateEvent along
 * with the block.
 */
package app.talteTo.state

import com.calvitra.android.application.talteTo.TalteToViewModel

import kotlinx.coroutines.flow.collectLatest

suspend fun logAndCollectCoroutine(
    viewModel: TalteToViewModel,
    block: () -> Unit
) {
    viewModel.postHogTracker.trackScreen("TalteTo")
    // collectLatest cancels an unfinished handler when a newer event arrives.
    viewModel.dateEvents.collectLatest { event ->
        onDateEvent(viewModel, event, block)
    }
}
