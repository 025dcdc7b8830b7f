/*
 * Wraps a VideoView that loops a bundled raw video and ties its playback to the given lifecycle
 * owner, which it observes from construction. A resume seeks to the saved position and starts
 * playback. A pause stores the position, pauses and cancels vibration. A progress runnable is
 * posted on the main looper at construction; detaching from the window removes it and unregisters
 * the observer.
 */
package app.checkout.models

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util.ProgressRunnable

class VideoPlayerView constructor(
    context: Context,
    private val lifecycleOwner: LifecycleOwner
) : FrameLayout(
    context,
    null,
    0
), DefaultLifecycleObserver {
    val videoView: VideoView
    private var savedPosition = 0
    private var onVideoComplete: (() -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private val updateProgressRunnable: ProgressRunnable
    private var updateListener: HapticConfig? = null

    init {
        // inflate attaches the layout into this frame, so the findViewById call on the next line
        // finds video_view among its children.
        inflate(getContext(), R.layout.view_video_player, this)
        videoView = findViewById(R.id.video_view)

        val videoUri = Uri.Builder()
            .scheme("android.resource")
            .authority(getContext().packageName)
            .path(R.raw.advisor_pitch.toString())
            .build()

        videoView.setVideoURI(videoUri)
        videoView.setOnPreparedListener(LoopingPreparedListener())
        // The white background covers the video surface until the first frame; VideoInfoListener
        // with kind 0 then clears it, which needs this to be a VideoPlayerView.
        videoView.setBackgroundColor(Color.WHITE)
        videoView.setOnInfoListener(VideoInfoListener(this, 0))
        videoView.setZOrderOnTop(false)
        updateProgressRunnable = ProgressRunnable(videoView, this, 15)
        handler.post(updateProgressRunnable)
        // If the owner is already resumed, the lifecycle catches the new observer up at once, so
        // onResume runs and playback starts right away.
        lifecycleOwner.getLifecycle().addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // savedPosition starts at 0, so the first resume plays from the beginning.
        videoView.seekTo(savedPosition)
        videoView.start()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The position is read before pausing, so the next resume continues from the same spot.
        savedPosition = videoView.currentPosition
        videoView.pause()

        // Stop any ongoing vibration
        val vibrator: Vibrator =
            getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.cancel()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }


    fun setOnVideoComplete(callback: () -> Unit) {
        this.onVideoComplete = callback
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the posted runnable from touching videoView after detach, and stops lifecycle
        // callbacks from reaching a detached view.
        handler.removeCallbacks(updateProgressRunnable)
        lifecycleOwner.getLifecycle().removeObserver(this)
    }
}
