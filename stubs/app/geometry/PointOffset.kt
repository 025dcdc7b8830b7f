// Stand-in: app.geometry.PointOffset is compose ui-geometry's Offset in its packed Long form (packed = x bits high, y bits low; x reads the high half)
package app.geometry

class PointOffset(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    }
}
