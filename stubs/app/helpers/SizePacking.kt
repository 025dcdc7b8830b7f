// Join: app.helpers.SizePacking.size is compose ui-geometry's Size(width, height)
package app.helpers

import androidx.compose.ui.geometry.Size

object SizePacking {
    @JvmStatic fun size(width: Float, height: Float): Size = Size(width, height)
}
