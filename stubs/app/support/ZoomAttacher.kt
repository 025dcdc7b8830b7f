// Stand-in: app.support.ZoomAttacher is PhotoView's PhotoViewAttacher (not served): the zoom matrix of one ImageView and its largest scale.
package app.support

import android.graphics.Matrix
import android.widget.ImageView
import kotlin.math.sqrt

class ZoomAttacher(private val imageView: ImageView) {
    @JvmField var maxScale = 3f
    @JvmField val matrix = Matrix()

    fun getScale(): Float {
        val values = FloatArray(9)
        matrix.getValues(values)
        return sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y])
    }

    fun updateMatrix() {
        imageView.imageMatrix = matrix
    }
}
