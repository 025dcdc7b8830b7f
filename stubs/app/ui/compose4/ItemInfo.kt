// Join: app.ui.compose4.ItemInfo is androidx.compose.ui.unit.IntSize (onSizeChanged's argument; size = its packed value, width in the upper 32 bits, height in the lower)
package app.ui.compose4

import androidx.compose.ui.unit.IntSize

typealias ItemInfo = IntSize

val IntSize.size: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
