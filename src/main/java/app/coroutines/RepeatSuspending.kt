package app.coroutines

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Runs [action] until it finishes without being cancelled, at most [times] attempts. A sheet
 * animation interrupted by another one throws CancellationException and is tried again.
 */
suspend fun repeatSuspending(times: Int, action: suspend () -> Unit) {
    var attempts = 0
    while (attempts < times) {
        try {
            action()
            return
        } catch (ignored: CancellationException) {
            currentCoroutineContext().ensureActive()
            attempts++
        }
    }
}
