/*
 * Reports false, waits 16 milliseconds, then reports true through onToggle.
 */
package app.dial

import kotlinx.coroutines.delay

private suspend fun BlinkSequence(onToggle: (Boolean) -> Unit) {
    var flag = false
    onToggle(flag)
    delay(16L)
    flag = true
    onToggle(flag)
}
