/*
 * Returns a coroutine block that copies each event from the view model into resultState, so
 * composables reading that state recompose with the latest result.
 */
package app.passport.scan

import androidx.compose.runtime.MutableState
import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

fun scanStateCollector(
    viewModel: PassportScanViewModel,
    resultState: MutableState<ApplyResult?>
): suspend CoroutineScope.() -> Unit = {
    viewModel.event.collectLatest { result ->
        resultState.value = result
    }
}
