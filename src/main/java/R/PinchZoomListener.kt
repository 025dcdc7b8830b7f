/*
 * Scale-gesture listener whose mode picks the view type: mode 0 casts to PreviewView and only
 * consumes the event, while any other mode zooms a PinchZoomRecyclerView.
 */
package R

import android.view.ScaleGestureDetector
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import com.rajat.pdfviewer.PinchZoomRecyclerView

class PinchZoomListener(val zoomView: ViewGroup, val mode: Int)
    : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
            when (this.mode) {
            0 -> {
                this.zoomView as PreviewView
                return true
        }
            else -> {
                this.zoomView as PinchZoomRecyclerView
                var scale = this.zoomView.f
                // Clamped to at least 1.0 and at most the view's h: with f 2, factor 1.5 and h 2.5
                // the result is 2.5.
                scale = Math.max(1.0f, Math.min(scale * detector.scaleFactor, this.zoomView.h))
                // At a bound the value does not change, so offsets and redraw are skipped.
                if (scale != this.zoomView.f) {
                    // Fractional change: going from 2 to 2.5 gives 0.25.
                    val scaleRatio = scale / this.zoomView.f - 1

                    // Keep the focus point fixed while the scale changes.
                    this.zoomView.apply {
                        var deltaX = detector.focusX - m
                        var deltaY = detector.focusY - n
                        // Each offset moves by its distance from the focus times the ratio: focusX
                        // 100, m 20, ratio 0.25 gives m 0.
                        m = m - (deltaX * scaleRatio)
                        n = n - (deltaY * scaleRatio)
                        f = scale
                        q()
                    }

                    this.zoomView.invalidate()
                }
                // Returning true marks the event as handled, so the detector reports later factors
                // relative to this step.
                return true
	        }

    }

    }
}
