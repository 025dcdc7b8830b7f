/*
 * Scores each candidate by blur variance and, under the shared mutex, buffers pairs until sixteen
 * are held. After that, each call reports the highest-scoring buffered candidate with whole
 * seconds since scan start and plays the success sound.
 */
package app.passport.scan

import android.media.MediaPlayer
import androidx.compose.runtime.MutableLongState
import app.checkout.models.MediaUtils
import kotlinx.coroutines.sync.Mutex

internal suspend fun MeasurePolicy(
    candidate: ScanCandidate,
    collector: Mutex,
    candidates: MutableList<Pair<Float, ScanCandidate>>,
    onResult: (ScanCandidate, Long?) -> Unit,
    player: MediaPlayer,
    timerState: MutableLongState
) {
    // Measured before locking, so the scoring never holds the mutex.
    val blurVariance = MediaUtils.measureBlurVariance(candidate.croppedFrame)
    collector.lock()
    try {
        // Gather up to 16 frames first, afterwards report the sharpest one collected
        if (candidates.size <= 15) {
            candidates.add(Pair(blurVariance, candidate))
            return
        }

        val best = candidates.maxByOrNull { it.first }!!
        // Start 10_000 ms and now 14_500 ms give 4; an unset timer gives null.
        val elapsedTime = if (timerState.longValue != 0L) {
            (System.currentTimeMillis() - timerState.longValue) / 1000
        } else null

        onResult(best.second, elapsedTime)
        player.start()
    } finally {
        collector.unlock()
    }
}
