/*
 * Bundles a bitmap with x and y translation values and a scale. Equality comes from the data
 * class, and hashCode folds all four fields together with multiplier 31.
 */
package app.passport.scan

import android.graphics.Bitmap

/** Data class for scaled bitmap result including translation info */
data class ScaledBitmapResult(
    val bitmap: Bitmap,
    val xTranslation: Float,
    val yTranslation: Float,
    val scale: Float
) {
    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + xTranslation.hashCode()
        result = 31 * result + yTranslation.hashCode()
        result = 31 * result + scale.hashCode()
        return result
    }
}
