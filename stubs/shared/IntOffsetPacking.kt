// Join: SharedComposables.intOffset is compose ui-unit's IntOffset(x, y) in its packed Long form (x high 32 bits, y low)
package shared

fun SharedComposables.Companion.intOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
