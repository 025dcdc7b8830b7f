// Join: app.ui.density.ScreenDensity is androidx.compose.ui.unit.Density; PackedSize is a packed IntSize (packed = width in the high 32 bits, height in the low)
package app.ui.density

import androidx.compose.ui.unit.IntSize

typealias ScreenDensity = androidx.compose.ui.unit.Density
typealias PackedSize = IntSize

val IntSize.packed: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
