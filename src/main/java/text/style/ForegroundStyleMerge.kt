package text.style

import app.join.EnumParsers

/**
 * Brush styles win over color styles; two brushes keep the other's brush with its alpha, falling
 * back to this alpha when the other's is unset (NaN).
 */
fun EnumParsers.merge(style: TextForegroundStyle, other: TextForegroundStyle): TextForegroundStyle {
    val isBrush = style is BrushStyle
    val isOtherBrush = other is BrushStyle
    return when {
        isBrush && isOtherBrush -> {
            val otherBrush = other as BrushStyle
            BrushStyle(otherBrush.value, if (otherBrush.alpha.isNaN()) style.alpha else otherBrush.alpha)
        }
        isBrush -> style
        isOtherBrush -> other
        else -> other.takeOrElse { style }
    }
}
