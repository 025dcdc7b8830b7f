/*
 * Turns the shared visible state true four seconds after run starts.
 */
package app.ui5

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ShowAfterDelay(
    val visible: MutableState<Boolean>
) {
    suspend fun run() {
        delay(4000)
        visible.value = true
    }
}
