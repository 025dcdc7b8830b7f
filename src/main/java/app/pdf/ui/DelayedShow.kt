/*
 * Coroutine block that waits 200 milliseconds, then reveals content by writing true into the
 * shared visibility state.
 */
package app.pdf.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedShow(private val isVisible: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        isVisible.value = true
    }
}
