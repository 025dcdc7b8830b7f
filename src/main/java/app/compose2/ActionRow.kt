package app.compose2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import app.passport.scan.BoundingBox
import app.passport.scan.ScaledBitmapResult

object ActionRow {
    /** Letterboxes [bitmap] into a [width] x [height] frame: scaled to fit, centred, the rest left transparent. */
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): ScaledBitmapResult {
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val xTranslation = (width - bitmap.width * scale) / 2
        val yTranslation = (height - bitmap.height * scale) / 2
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val matrix = Matrix().apply {
            postScale(scale, scale)
            postTranslate(xTranslation, yTranslation)
        }
        Canvas(output).drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return ScaledBitmapResult(output, xTranslation, yTranslation, scale)
    }

    /** Maps a box in the letterboxed frame back onto the source bitmap of [scaled]. */
    fun transformBox(box: BoundingBox, scaled: ScaledBitmapResult): BoundingBox = box.copy(
        left = (box.left - scaled.xTranslation) / scaled.scale,
        top = (box.top - scaled.yTranslation) / scaled.scale,
        right = (box.right - scaled.xTranslation) / scaled.scale,
        bottom = (box.bottom - scaled.yTranslation) / scaled.scale
    )

    /** painterResource(id), called with an explicit composer. */
    fun loadPainter(id: Int, composer: androidx.compose.runtime.Composer, changed: Int) = res.Painters.painterResource(id, composer, changed)
}
