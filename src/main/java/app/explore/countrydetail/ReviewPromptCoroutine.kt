package app.explore.countrydetail

import app.review.ReviewPromptTrigger
import com.calvitra.android.explore.ui.detail.CountryDetailFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the ViewModel's UI state and, whenever the country detail
 * is present, hands the review prompt trigger to the review prompt manager.
 */
suspend fun CollectModelFlowCoroutine(
    fragment: CountryDetailFragment
) {
    // collectLatest cancels the block still running when a newer state arrives, and startTracking
    // runs again on every emission that has a country detail.
    fragment.viewModel.uiState.collectLatest { state ->
        state.countryDetail?.let {
            // requireActivity throws if the fragment is not attached.
            fragment.reviewPromptManager.startTracking(
                fragment.requireActivity(),
                ReviewPromptTrigger.CLP_45S
            )
        }
    }
}
