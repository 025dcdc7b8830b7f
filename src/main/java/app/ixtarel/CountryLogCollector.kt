/*
 * Logs the screen view at each effect start, then calls onDecisionMade for every value eventFlow
 * emits, such as saveSelection's emit(true).
 */
package app.ixtarel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.calvitra.android.application.ixtaRel.IxtaRelCountryViewModel
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun CollectEvent(viewModel: IxtaRelCountryViewModel, onDecisionMade: () -> Unit) {
    LaunchedEffect(viewModel) {
        viewModel.postHogTrackerV2.trackScreen("MultiCountry")
        viewModel.eventFlow.collectLatest {
            onDecisionMade()
        }
    }
}
