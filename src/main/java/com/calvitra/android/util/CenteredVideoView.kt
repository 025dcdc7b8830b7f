/*
 * A VideoView that starts playing as soon as it is prepared and sizes itself to the video's aspect
 * ratio inside the space it is offered. Until the video size is known, both size fields are 0 and
 * the view takes the full measured size.
 */
package com.calvitra.android.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView

class CenteredVideoView constructor(context: Context, attrs: AttributeSet?) :
    VideoView(context, attrs, 0) {

    private var videoWidth = 0
    private var videoHeight = 0

    init {
        setOnPreparedListener { player ->
            player.start()
            // These are set after start and take effect at the next measure pass.
            videoWidth = player.videoWidth
            videoHeight = player.videoHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var height = View.MeasureSpec.getSize(heightMeasureSpec)

        // Shrinks one side so the view keeps the video's aspect ratio.
        if (videoWidth > ZERO_DIMENSION && videoHeight > ZERO_DIMENSION) {
            // Cross-multiplies to compare the ratios without division; a 1920x1080 video in a
            // 1000x1000 space keeps width 1000 and gets height 1000*1080/1920 = 562.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth
            } else {
                width = height * videoWidth / videoHeight
            }
        }

        setMeasuredDimension(width, height)
    }

    companion object {
        private const val ZERO_DIMENSION = 0
    }
}
