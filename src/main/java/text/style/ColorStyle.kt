/*
 * A text foreground style for a plain color: alpha and color both come from the wrapped value,
 * there is no shader, and construction rejects Color.Unspecified.
 */
package text.style

import app.join.EnumParsers
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Concrete implementation of [TextForegroundStyle] that provides a [Color] for the foreground.
 */
class ColorStyle(
    /**
     * The color used for the foreground text.
     */
    val value: Color
) : TextForegroundStyle {

    override val alpha: Float
        get() = value.alpha

    override val color: Color
        get() = value

    override fun merge(other: TextForegroundStyle): TextForegroundStyle = EnumParsers.merge(this, other)

    override val shader: Brush? = null

    /**
     * A ColorStyle never equals UnspecifiedStyle, so this always returns this without calling
     * block.
     */
    override fun takeOrElse(block: () -> TextForegroundStyle): TextForegroundStyle =
        if (this != UnspecifiedStyle) this else block()

    /**
     * require throws IllegalArgumentException for Color.Unspecified, so every ColorStyle holds a
     * specified color.
     */
    init {
        require(value != Color.Unspecified) {
            "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "ColorStyle(value=$value)"
    }
}
