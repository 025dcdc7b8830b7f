/*
 * Runs a delete. It sets confirmed while the data source deletes the current result list, then
 * clears confirmed and sets deleting to true.
 */
package app.deleteapplication

import com.calvitra.android.ui.deleteApplicaton.DeleteApplicationViewModel

suspend fun DeleteApplicationDeleter(viewModel: DeleteApplicationViewModel) {
  viewModel.confirmed.value = true
  viewModel.repository.dataSource.deleteApplication(viewModel.resultState.value.toList())
  viewModel.confirmed.value = false
  viewModel.deleting.value = true
}
