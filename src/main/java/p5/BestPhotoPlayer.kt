/*
 * Scores each incoming photo's sharpness with measureBlurVariance, then, under the shared mutex,
 * either stores the score with its bitmap or, once enough are stored, picks the top-scoring entry.
 * If the ready flag is set and the played flag is not, it marks the entry played, starts the
 * player and passes that bitmap to onBestPhoto.
 */
package p5

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import app.checkout.models.MediaUtils.measureBlurVariance
import kotlinx.coroutines.sync.Mutex
import photo.quality.PhotoResult

suspend fun bestPhotoPlayer(
    photoState: PhotoResult, mutex: Mutex,
    photos: MutableList<Pair<Float, Any?>>,
    player: MediaPlayer,
    onBestPhoto: (Any?) -> Unit,
    playedFlag: MutableState<Boolean>,
    readyFlag: MutableState<Boolean>
) {
    val bestQuality = measureBlurVariance(photoState.originalBitmap)
    mutex.lock(null)
    try {
        // Adds while size is 0 to 5, so at most six entries are kept; later photos are scored but
        // not stored.
        if (photos.size <= 5) {
            photos.add(bestQuality to photoState.originalBitmap)
        } else {
            // Enough photos collected: report the sharpest one, only once
            photos.maxByOrNull { it.first }!!.let {
                if (!playedFlag.value && readyFlag.value) {
                    playedFlag.value = true
                    player.start()
                    onBestPhoto(it.second)
                }
            }
        }
    } finally {
        mutex.unlock(null)
    }
}
