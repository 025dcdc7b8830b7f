/*
 * Sets the flash state true, waits 100 ms, then sets it false.
 */
package app.photo.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ShutterFlash(flashState: MutableState<Boolean>) {
    flashState.value = true
    delay(100)
    flashState.value = false
}
