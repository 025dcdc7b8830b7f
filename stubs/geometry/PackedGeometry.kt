// Join: geometry.OffsetF, PackedSize and SizeFactory are compose ui-geometry's Offset and Size read from and packed into their Long form; packFloatPair(Int, Int) is IntSize.toSize() packed
package geometry

object OffsetF {
    @JvmStatic fun getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun getY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object PackedSize {
    @JvmStatic fun getWidth(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun getHeight(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object SizeFactory {
    @JvmStatic fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Size(width.toFloat(), height.toFloat()) packed: an IntSize's two halves as a Size. */
fun packFloatPair(width: Int, height: Int): Long = SizeFactory.pack(width.toFloat(), height.toFloat())
