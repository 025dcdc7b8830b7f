package imaging

import android.graphics.Bitmap
import android.graphics.Matrix

/** Turns a photo taken sideways upright, by the angle its EXIF orientation names. */
object PoseHolder {
    fun rotate(bitmap: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
