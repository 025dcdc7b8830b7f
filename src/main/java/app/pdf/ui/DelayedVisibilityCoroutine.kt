/*
 * Waits half a second, then sets the shared visibility state to true so that dependent UI appears.
 */
package app.pdf.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedVisibilityCoroutine(
    private val visibleState: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(500)
        this.visibleState.value = true
    }
}
