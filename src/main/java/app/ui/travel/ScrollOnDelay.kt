/*
 * Waits 1.2 seconds, then jumps to target only when it exceeds 4.
 */
package app.ui.travel

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

suspend fun scrollOnDelay(target: Int, listState: LazyListState) {
    delay(1200L)
    if (target > 4)
        listState.scrollToItem(index = target, scrollOffset = 0)
}
