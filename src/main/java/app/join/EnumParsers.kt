package app.join

import text.style.BrushStyle
import text.style.TextForegroundStyle

/** Small string and style helpers shared by generated code. */
object EnumParsers {

    /** Joins the three parts as text; a null part is written as "null". */
    @JvmStatic
    fun join(first: String?, separator: String, second: String?): String =
        StringBuilder().append(first).append(separator).append(second).toString()

    /** Starts a builder holding [first] followed by [second], for further appends. */
    @JvmStatic
    fun concat(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)

    /**
     * Brush styles win over color styles; two brushes keep the other's brush with its alpha,
     * falling back to this alpha when the other's is unset (NaN).
     */
    @JvmStatic
    fun merge(style: TextForegroundStyle, other: TextForegroundStyle): TextForegroundStyle {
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
}
