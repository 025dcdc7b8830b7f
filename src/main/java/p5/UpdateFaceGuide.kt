package p5

import android.graphics.Rect
import androidx.compose.runtime.MutableState
import photo.quality.PhotoChecker

/**
 * Copies the current guide rectangle and scale onto the checker that the analysis reads.
 */
fun updateFaceGuide(guideState: PhotoChecker, density: Float, boundsState: MutableState<Rect>) {
    with(boundsState) {
        guideState.faceGuideBounds = value
        guideState.guideScale = density
    }
}
