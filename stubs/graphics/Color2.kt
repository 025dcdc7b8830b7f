// Join: graphics.Color2 is compose ui-graphics' Color (withAlpha = copy(alpha))
package graphics

import androidx.compose.ui.graphics.Color

typealias Color2 = Color

fun Color.Companion.withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** Color's toString of a packed colour value, for Java callers (Color2.format). */
object Color2Text {
    @JvmStatic fun format(value: Long): String = Color(value.toULong()).toString()
}
