/*
 * Once the selected currency has stayed unchanged for 500 ms, cancels the view model's shared
 * activeJob, including one started by the amount collector, and launches a new order request.
 */
package app.forex.loadcard

import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

internal suspend fun LoadForexOrderDebounceCollector(viewModel: LoadForexCardViewModel, scope: CoroutineScope) {
    viewModel.selectedCurrencyState.debounce(500).collectLatest {
        viewModel.activeJob?.cancel()
        viewModel.activeJob = scope.launch { LoadForexCardSyncJob(viewModel) }
    }
}
