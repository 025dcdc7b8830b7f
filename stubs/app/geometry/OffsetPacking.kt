// Join: app.geometry.OffsetPacking.offset is compose ui-geometry's Offset(x, y)
package app.geometry

import androidx.compose.ui.geometry.Offset

object OffsetPacking {
    @JvmStatic fun offset(x: Float, y: Float): Offset = Offset(x, y)
}
