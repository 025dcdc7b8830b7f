/*
 * Coroutine block that waits two seconds, then hides content by writing false into the shared
 * visibility state.
 */
package app.pdf.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedHide(private val isVisible: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        isVisible.value = false
    }
}
