package app.ui.adapters

import com.calvitra.android.review.ui.ReviewPrimingSheetViewModel
import kotlinx.coroutines.CoroutineScope

class PrimingSheetContinuation(
	@JvmField val viewModel: ReviewPrimingSheetViewModel
) {
	// Loads the priming flag and stores it on the view model.
	suspend operator fun invoke(scope: CoroutineScope) {
		// Each call overwrites primed with the latest result. The scope argument is unused.
		viewModel.primed = viewModel.hasReviewItems()
	}
}
