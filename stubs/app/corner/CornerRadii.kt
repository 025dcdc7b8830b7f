// Join: app.corner.CornerRadii.of is compose ui-geometry's CornerRadius(x, y)
package app.corner

import androidx.compose.ui.geometry.CornerRadius

object CornerRadii {
    @JvmStatic fun of(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
}
