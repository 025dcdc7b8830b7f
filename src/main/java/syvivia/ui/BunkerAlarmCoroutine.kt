/*
 * Plays the given player on a loop only when BunkerStateCheck reports false, and a missing stored
 * value also counts as false.
 */
package syvivia.ui

import android.media.MediaPlayer
import com.calvitra.android.visaStatus.warRoom.syviVia.SyviViaViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun BunkerAlarmCoroutine(
    viewModel: SyviViaViewModel,
    player: MediaPlayer,
) {
    val isActive = withContext(EmptyCoroutineContext) {
        BunkerStateCheck(viewModel)
    }

    if (!isActive) {
        // Loop the alarm for 44 seconds, then free the player.
        player.isLooping = true
        try {
            player.start()
            delay(44000)
        } finally {
            // This runs in finally, so the player is released even when the coroutine is cancelled
            // during the delay.
            player.release()
        }
    }
}
