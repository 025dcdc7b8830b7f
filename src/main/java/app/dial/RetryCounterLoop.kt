/*
 * Raises stateObj0 by one every 300 milliseconds until it reaches 5, then runs block.
 */
package app.dial

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

private suspend fun RetryCounterLoop(
    block: () -> Unit,
    stateObj0: MutableIntState,
) {
    while (stateObj0.intValue < 5) {
        stateObj0.intValue = stateObj0.intValue + 1
        delay(300L)
    }
    block()
}
