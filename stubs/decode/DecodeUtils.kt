// Stand-in: decode.DecodeUtils is coil 1.x's DecodeUtils (scale 0 = FILL, 1 = FIT)
package decode

import size.ImageSize
import size.OriginalSize
import size.PixelSize
import kotlin.math.roundToInt

object DecodeUtils {
    @JvmStatic
    fun computePixelSize(srcWidth: Int, srcHeight: Int, dstSize: ImageSize, scale: Int): PixelSize = when (dstSize) {
        is OriginalSize -> PixelSize(srcWidth, srcHeight)
        is PixelSize -> {
            val widthPercent = dstSize.width / srcWidth.toDouble()
            val heightPercent = dstSize.height / srcHeight.toDouble()
            val multiplier = if (scale == 0) maxOf(widthPercent, heightPercent) else minOf(widthPercent, heightPercent)
            PixelSize((multiplier * srcWidth).roundToInt(), (multiplier * srcHeight).roundToInt())
        }
    }
}
