/*
 * Waits one second, then sets both size states to 78 dp and the progress state to 1, so
 * composables reading them recompose with those values.
 */
package app.dalverio

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

class DelayedSizeReset(
    private val sizeA: MutableState<Dp>,
    private val sizeB: MutableState<Dp>,
    private val progress: MutableFloatState
) {
    suspend operator fun invoke() {
        // Because delay is cancellable, cancelling the caller within that second skips the whole
        // reset.
        delay(1000L)
        sizeA.value = 78.dp
        sizeB.value = 78.dp
        progress.floatValue = 1.0f
    }
}
