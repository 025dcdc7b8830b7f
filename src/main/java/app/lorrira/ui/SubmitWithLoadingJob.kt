package app.lorrira.ui

import com.calvitra.android.lorrira.LorriraViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitWithLoadingJob(private val viewModel: LorriraViewModel) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Set before submit so the loading indicator covers the whole request.
    viewModel.loadingState.value = true
    viewModel.repository.submit(viewModel.applicationId)
    viewModel.loadingState.value = false
  }
}
