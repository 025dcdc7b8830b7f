// Join: textstyle.RichText and StyleSpec are androidx.compose.ui.text's AnnotatedString constructor and TextStyle.copy, with R8's $default masks
package textstyle

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import e0.bit
import e0.colorOf
import e0.textUnitOf

/** AnnotatedString(text, spanStyles); bit 1 of the mask leaves the span styles out. */
@Suppress("UNCHECKED_CAST")
fun RichText(defaults: Int, text: String, spanStyles: List<*>?): AnnotatedString =
    AnnotatedString(text, if (defaults.bit(1) || spanStyles == null) emptyList() else spanStyles as List<AnnotatedString.Range<SpanStyle>>)

/** TextStyle.copy as R8 outlined it: the colour (bit 0 of the mask marks it left out) and whatever else is given. */
object StyleSpec {
    @JvmStatic fun copy(
        style: TextStyle, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Any?,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Any?, shadow: Any?, background: Any?, defaults: Int,
    ): TextStyle = style.copy(
        color = if (defaults.bit(0)) style.color else colorOf(color),
        fontSize = if (fontSize == 0L || fontSize == null) style.fontSize else textUnitOf(fontSize),
        fontWeight = fontWeight ?: style.fontWeight,
        letterSpacing = if (letterSpacing == 0L || letterSpacing == null) style.letterSpacing else textUnitOf(letterSpacing),
        textDecoration = textDecoration ?: style.textDecoration,
        lineHeight = if (lineHeight == 0L || lineHeight == null) style.lineHeight else textUnitOf(lineHeight),
    )
}
