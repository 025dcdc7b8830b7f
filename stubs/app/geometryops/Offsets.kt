// Join: app.geometryops.Offsets.pack is compose ui-geometry's Offset(x, y) packed into its Long
package app.geometryops

object Offsets {
    @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
