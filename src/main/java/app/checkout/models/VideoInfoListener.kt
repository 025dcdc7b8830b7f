/*
 * Makes a video view's background transparent once its first frame renders, so the color set
 * before playback stops covering the video. kind picks how target is cast: 0 takes a
 * VideoPlayerView's inner videoView, 1 treats target itself as a VideoView, and any other value
 * takes a VideoGuideView's videoView. A kind that does not match target throws ClassCastException.
 * Only MEDIA_INFO_VIDEO_RENDERING_START returns true, marking the event handled.
 */
package app.checkout.models

import android.graphics.Color
import android.media.MediaPlayer
import android.view.View
import android.widget.VideoView
import app.passport.scan.VideoGuideView

class VideoInfoListener(
    private val target: View,
    private val kind: Int
) : MediaPlayer.OnInfoListener {

    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        return when (kind) {
            0 -> {
                val v = target as VideoPlayerView
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    v.videoView.setBackgroundColor(Color.TRANSPARENT)
                    true
                } else {
                    false
                }
            }

            1 -> {
                val v = target as VideoView
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    v.setBackgroundColor(Color.TRANSPARENT)
                    true
                } else false
            }

            else -> {
                val v = target as VideoGuideView
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    v.videoView.setBackgroundColor(Color.TRANSPARENT)
                    true
                } else {
                    false
                }
            }
        }
    }
}
