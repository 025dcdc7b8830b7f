/*
 * A text foreground style backed by a shader brush and an explicit alpha. It reports an
 * unspecified color, exposes the brush as its shader, and delegates merging to EnumParsers.merge.
 */
package text.style

import app.join.EnumParsers
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

class BrushStyle(
    val value: ShaderBrush,
    override val alpha:
        Float
) : TextForegroundStyle {

    override val color: Color
        get() = Color.Unspecified

    override val shader: Brush
        get() = value

    override fun merge(other: TextForegroundStyle): TextForegroundStyle = EnumParsers.merge(this, other)

    override fun takeOrElse(block: () -> TextForegroundStyle): TextForegroundStyle =
        if (this != UnspecifiedStyle) this else block()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        val brushStyle = other as BrushStyle

        if (value != brushStyle.value) return false
        // Alpha is compared with compareTo rather than !=, so two NaN alphas count as equal and
        // 0.0 differs from -0.0, which matches Float.hashCode.
        if (alpha.compareTo(brushStyle.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String =
        "BrushStyle(value=$value, alpha=$alpha)"
}
