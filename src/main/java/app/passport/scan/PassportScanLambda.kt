/*
 * Holds reusable drawing and view-building lambdas for the scan screen's Compose layers. Two
 * graphics-layer blocks set alpha just under one, a painter fills the canvas with a dot grid, and
 * a factory inflates a layout into a ScanGuideVideoLayout and starts a looping guide video.
 */
package app.passport.scan

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color as ComposeColor

internal object PassportScanLambda {
    // Alpha just below 1 forces the layer to be drawn offscreen
    internal val frameLayer: GraphicsLayerScope.() -> Unit = {
        alpha = 0.99f
    }

    // Grid of small white dots covering the whole canvas
    internal val dotGrid: DrawScope.() -> Unit = {
        val width = size.width
        val height = size.height
        val dotRadius = 2.dp.toPx()
        val inset = 4.dp
        var y = inset.toPx()
        val spacing = 10.dp.toPx()
        while (y < height) {
            // Each row restarts at the inset, so dots sit 4dp from the edges and 10dp apart; a
            // 100dp-wide canvas gets dots at 4, 14 and so on up to 94dp, ten per row.
            var x = inset.toPx()
            while (x < width) {
                drawCircle(color = ComposeColor.White, radius = dotRadius, center = Offset(x, y))
                x += spacing
            }
            y += spacing
        }
    }

    /**
     * Inflates the layout into the container, binds its videoView, and points it at a raw resource
     * through an android.resource URI built from the package name.
     */
    internal val guideVideoFactory: (Context) -> ScanGuideVideoLayout = { context ->
        val scanGuideContainer = ScanGuideVideoLayout(context)
        View.inflate(scanGuideContainer.context, 2131558612, scanGuideContainer)
        scanGuideContainer.videoView = scanGuideContainer.findViewById(2131363266)
        val videoUri: Uri =
            Uri.Builder().scheme("android.resource").authority(scanGuideContainer.context.packageName)
                .path(2131951643.toString()).build()
        scanGuideContainer.videoView.apply {
            setVideoURI(videoUri)
            // Restarting on completion makes the video loop.
            setOnCompletionListener {
                start()
            }
            // The white background covers the view until the first video frame renders.
            setBackgroundColor(Color.WHITE)
            setOnInfoListener { _, what, _ ->
                when (what) {
                    MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                        // Clearing the background once rendering starts lets the video show
                        // through.
                        setBackgroundColor(Color.TRANSPARENT)
                        true
                    }

                    // Lag reports are consumed without action; every other info code returns false
                    // as unhandled.
                    MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING -> {
                        true
                    }

                    else -> false
                }
            }

            // Playback starts as soon as the view is created.
            start()
        }
        scanGuideContainer
    }

    internal val overlayLayer: GraphicsLayerScope.() -> Unit = {
        alpha = 0.99f
    }
}
