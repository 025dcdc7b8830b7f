/*
 * Sets enabled to true after (index + 1) seconds, so index 0 waits 1 s and index 2 waits 3 s.
 */
package app.ui5

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ScaledDelaySetter(
    val index: Int,
    val enabled: MutableState<Boolean>
) {
    suspend fun run() {
        delay(((index+1) * 1000).toLong())
        val steps = policeCheckSteps
        enabled.value = true
    }
}
