// Join: ui.density.PackedOffset.plus is compose ui-unit's IntOffset.plus on the packed Long form (x high 32 bits, y low)
package ui.density

object PackedOffset {
    @JvmStatic fun plus(a: Long, b: Long): Long =
        (((a shr 32).toInt() + (b shr 32).toInt()).toLong() shl 32) or ((a.toInt() + b.toInt()).toLong() and 0xffffffffL)
}
