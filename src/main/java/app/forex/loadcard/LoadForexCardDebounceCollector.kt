/*
 * Once the amount flow has stayed unchanged for 500 ms, cancels the view model's current activeJob
 * and launches a new order request in the given scope.
 */
package app.forex.loadcard

import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

internal suspend fun LoadForexCardDebounceCollector(viewModel: LoadForexCardViewModel, scope: CoroutineScope) {
    viewModel.amountState.debounce(500).collectLatest {
        viewModel.activeJob?.cancel()
        viewModel.activeJob = scope.launch { LoadForexCardRefreshJob(viewModel) }
    }
}
