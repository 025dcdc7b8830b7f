package app.passport.scan

import android.content.Context
import android.widget.FrameLayout
import android.widget.VideoView

class VideoGuideView(
    context: Context
) : FrameLayout(context) {

    /**
     * Must be assigned before the view is detached, or the detach override throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoView: VideoView

    override fun onDetachedFromWindow() {
        videoView.stopPlayback()
        super.onDetachedFromWindow()
    }

    // The completion callback is accepted but not attached to the video view.
    fun setOnVideoComplete(onVideoComplete: () -> Unit) {
    }

}
