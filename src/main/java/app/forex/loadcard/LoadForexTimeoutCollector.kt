/*
 * After the amount stays unchanged for 5000 ms, passes the latest value to an AmountTypedTracker,
 * cast without a check to a suspending Int consumer.
 */
package app.forex.loadcard

import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

internal suspend fun LoadForexTimeoutCollector(viewModel: LoadForexCardViewModel) {
    @Suppress("UNCHECKED_CAST")
    viewModel.amountState.debounce(5000).collectLatest(AmountTypedTracker(viewModel, null) as suspend (Int) -> Unit)
}
