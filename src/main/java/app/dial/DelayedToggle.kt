/*
 * Runs block when value is true, otherwise block2, then sets value2 to false 800 milliseconds
 * later.
 */
package app.dial

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun DelayedToggle(
    value: Boolean,
    block: () -> Unit,
    block2: () -> Unit,
    value2: MutableState<Boolean>,
) {
    if (value) {
        block()
    } else {
        block2()
    }
    delay(800L)
    val flag = false
    value2.value = flag
}
