package app.photo.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**** Turns the flash state on for 100 ms.*/
suspend fun ShutterFlashPulse(flashState: MutableState<Boolean>) {
    flashState.value = true
    // If cancelled during this delay, the state stays true.
    delay(100)
    flashState.value = false
}
