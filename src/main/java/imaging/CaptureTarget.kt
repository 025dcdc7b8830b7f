package imaging

import android.graphics.Bitmap

/** Where a captured frame is drawn before it is handed on. */
fun interface CaptureTarget {
    fun draw(frame: Bitmap, source: Bitmap): Bitmap
}
