/*
 * Suspends for 200 ms, then sets the shared enabled state to true.
 */
package app.ui5

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedTrueSetter(
    val enabled: MutableState<Boolean>
) {
    suspend fun run() {
        delay(200)
        val steps = policeCheckSteps
        enabled.value = true
    }
}
