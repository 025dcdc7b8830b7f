/*
 * Hides a sheet and only then calls the dismiss callback. run must be called from a coroutine
 * because hide suspends, and if hide is cancelled, onDismiss is not called.
 */
package app.visa.flow

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class VisaStartupAction(private val owner: SheetState, private val onDismiss: () -> Unit) {
    suspend fun run() {
        owner.hide()
        onDismiss.invoke()
    }
}
