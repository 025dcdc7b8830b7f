package text.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * What paints the text: a [ColorStyle], a [BrushStyle], or [UnspecifiedStyle] when neither is set.
 */
interface TextForegroundStyle {
    val color: Color
    val shader: Brush?
    val alpha: Float

    fun merge(other: TextForegroundStyle): TextForegroundStyle

    fun takeOrElse(block: () -> TextForegroundStyle): TextForegroundStyle
}
