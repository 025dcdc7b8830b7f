/*
 * Sets state to true, waits 100 ms, then sets it back to false; the reset runs only if the delay
 * finishes without cancellation.
 */
package app.camera

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowFlagBriefly(private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = true
        delay(100L)
        state.value = false
    }
}
