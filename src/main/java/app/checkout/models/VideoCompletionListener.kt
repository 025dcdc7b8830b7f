/*
 * Handles the end of a video by kind. Kind 0 calls the VideoCompleteView's onVideoComplete if it
 * is set, and any other kind restarts the VideoGuideView's video. The container must match its
 * kind's view type or the cast throws.
 */
package app.checkout.models

import android.media.MediaPlayer
import android.widget.FrameLayout
import app.passport.scan.VideoGuideView

class VideoCompletionListener(private val container: FrameLayout, private val kind: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        when (kind) {
            0 -> (container as VideoCompleteView).onVideoComplete?.invoke()
            else -> (container as VideoGuideView).videoView.start()
        }
    }
}
