/*
 * Collects the view model's uiState into an EventCollector built from the fragment and 2, but only
 * while the fragment's view lifecycle is at least RESUMED; repeatOnLifecycle cancels the
 * collection on pause and starts it again on resume.
 */
package app.uploadDocument

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.home.EventCollector
import kotlinx.coroutines.CoroutineScope

class CollectLifecycleCoroutine(private val fragment: UploadDocumentBaseFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      fragment.viewModel.uiState.collect(EventCollector(fragment, 2))
    }
  }
}
