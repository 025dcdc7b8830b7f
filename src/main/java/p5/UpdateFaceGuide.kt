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

// The checker keeps the guide as the face bounds and scale its analysis compares against.
private var PhotoChecker.faceGuideBounds: Rect?
    get() = lastFaceBounds
    set(value) { lastFaceBounds = value }

private var PhotoChecker.guideScale: Float
    get() = scale
    set(value) { scale = value }
