/*
 * Pairs the face checks a frame failed with the detected face's bounding box.
 */
package photo.quality

import android.graphics.Rect

data class FaceResult(val failedChecks: List<FaceCheck>, val faceBounds: Rect)
