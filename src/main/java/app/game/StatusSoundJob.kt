/*
 * Plays the sound for a move status and then shows that status in statusState for half a second.
 * Any previous player held in the shared ref is stopped and released first, so only one player
 * stays referenced.
 */
package app.game

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.calvitra.android.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class StatusSoundJob(
    private val status: MoveType,
    private val mediaPlayerRef: Ref.ObjectRef<MediaPlayer?>,
    private val context: Context,
    private val statusState: MutableState<MoveType>
) {

    suspend operator fun invoke() {
        // The sound is picked by the status's position in MoveType: the first constant plays
        // nothing and the second and third share one sound. A position past the fifth throws.
        val soundId = when (status.ordinal) {
            0 -> null
            1, 2 -> R.raw.ultimate
            3 -> R.raw.jailed
            4 -> R.raw.quinzatocao
            else -> throw NoWhenBranchMatchedException()
        }
        soundId?.let { id ->
            mediaPlayerRef.element?.apply {
                // stop throws IllegalStateException in states where stopping is not allowed. That
                // exception is ignored so that release still runs; any other error propagates.
                runCatching { stop() }.recover { it ->
                    if (it !is IllegalStateException) {
                        throw it
                    }
                }
                release()
            }
            // create returns null when the sound can't be prepared; then nothing plays.
            val player = MediaPlayer.create(context, id)
            player?.start()
            mediaPlayerRef.element = player
        }
        // After 500 ms every status except Jail falls back to Normal, so Jail stays shown until
        // something else sets the state.
        statusState.value = status
        delay(500L)
        if (status != MoveType.Jail) {
            statusState.value = MoveType.Normal
        }
    }
}
