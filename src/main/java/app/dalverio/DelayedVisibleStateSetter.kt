/*
 * Waits 200 milliseconds, then sets the given Compose state to true. Nothing here ever sets it
 * back to false.
 */
package app.dalverio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedVisibleStateSetter(private val visibleState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        delay(200)
        visibleState.value = true
    }
}
