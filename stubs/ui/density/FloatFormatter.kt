// Join: ui.density.FloatFormatter.format is androidx.compose.ui.unit.Dp's toString, for Java callers
package ui.density

import androidx.compose.ui.unit.Dp

object FloatFormatter {
    @JvmStatic fun format(value: Float): String = Dp(value).toString()
}
