/*
 * A singleton meaning no foreground color or brush is set; takeOrElse always returns the supplied
 * block's result, and merging delegates to EnumParsers.merge.
 */
package text.style

import app.join.EnumParsers
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** An unspecified [TextForegroundStyle] with a null brush and an unspecified [Color]. */
object UnspecifiedStyle : TextForegroundStyle {
    override val color: Color = Color.Unspecified
    override val shader: Brush? = null
    /**
     * Alpha is NaN, which compares unequal to every float under ==, itself included.
     */
    override val alpha = Float.NaN

    override fun merge(other: TextForegroundStyle): TextForegroundStyle = EnumParsers.merge(this, other)

    override fun takeOrElse(block: () -> TextForegroundStyle): TextForegroundStyle =
        if (this != UnspecifiedStyle) this else block()
}
