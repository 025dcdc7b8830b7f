package app.contacts.search

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Moves [cursor] for [text].
 *
 * If [enabled] is false: sets the cursor to 0 immediately.
 * If [enabled] is true: waits [delayMillis], then moves it to the end of [text].
 */
class DelayedCursorCoroutine(
    private val enabled: Boolean,
    private val delayMillis: Int,
    private val text: String,
    private val cursor: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) {
            // Disabling resets the cursor at once, with no delay.
            cursor.intValue = 0
            return
        }
        // If cancelled during the wait, the cursor keeps its previous position.
        delay(delayMillis.toLong())
        // The cursor lands after the last character; for "abc" it becomes 3.
        cursor.intValue = text.length
    }
}
