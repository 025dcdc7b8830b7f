/*
 * Carries one frame's verdict, face box and both bitmaps to observers.
 */
package photo.quality

import android.graphics.Bitmap
import android.graphics.Rect

data class PhotoResult(
    val photoCheck: PhotoCheck,
    val faceBounds: Rect,
    val croppedBitmap: Bitmap,
    val originalBitmap: Bitmap
)
