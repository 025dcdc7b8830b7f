/*
 * Streams the repository's state for the view model's application ID into an EventCollector built
 * from that view model; invoking it suspends until the flow completes or the coroutine is
 * cancelled.
 */
package app.lorrira.ui

import app.home.EventCollector
import com.calvitra.android.lorrira.LorriraViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveLorriraStateJob(private val viewModel: LorriraViewModel) {
  suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.repository.observeState(viewModel.applicationId)
      .collect(EventCollector(viewModel, 18))
  }
}
