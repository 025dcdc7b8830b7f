/*
 * Waits three seconds, then runs the callback. If the wait is cancelled, the callback never runs.
 */
package app.dalverio

import kotlinx.coroutines.delay

internal class DelayedCallback(
    private val callback: () -> Unit,
) {

    suspend operator fun invoke() {
        delay(3000)
        callback()
    }
}
