// Join: graphics.Color2 is compose ui-graphics' Color (withAlpha = copy(alpha))
package graphics

import androidx.compose.ui.graphics.Color

typealias Color2 = Color

fun Color.Companion.withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
