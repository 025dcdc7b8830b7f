/*
 * Fetches the repository's applications and stores only the first emitted value in stepState. If
 * that flow is empty, first() throws NoSuchElementException.
 */
package app.deleteapplication

import com.calvitra.android.ui.deleteApplicaton.DeleteApplicationViewModel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

suspend fun DeleteApplicationLoader(viewModel: DeleteApplicationViewModel) {
  val applications = viewModel.repository.get()
  viewModel.stepState.value = flow { emitAll(applications) }.first()
}
