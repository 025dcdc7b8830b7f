/*
 * Builds a suspend block that collects the view model's errorMessage flow and passes each emitted
 * Uri, null included, to onEvent.
 */
package app.cyvatec

import android.net.Uri
import com.calvitra.android.application.cyvaTec.CyvaTecViewModel
import kotlinx.coroutines.CoroutineScope

internal fun CyvaTecCollectorCoroutine(
  viewModel: CyvaTecViewModel,
  onEvent: (Uri?) -> Unit,
): suspend CoroutineScope.() -> Unit = {
  viewModel.errorMessage.collect { event -> onEvent(event) }
}
