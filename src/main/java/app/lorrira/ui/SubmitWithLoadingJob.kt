/*
 * Asks the repository for a refund on the view model's application ID, setting loadingState true
 * before the suspending call, false after it returns, then returns its Boolean result.
 */
package app.lorrira.ui

import com.calvitra.android.lorrira.LorriraViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitWithLoadingJob(private val viewModel: LorriraViewModel) {
  suspend operator fun invoke(scope: CoroutineScope): Boolean {
    viewModel.loadingState.value = true
    val refunded = viewModel.repository.requestRefund(viewModel.applicationId)
    viewModel.loadingState.value = false
    return refunded
  }
}
