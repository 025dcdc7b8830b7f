// Join: textlayout is compose ui-text's multi-paragraph pieces: RangeItem = AnnotatedString.Range, StyledText = AnnotatedString, BlockStyle = ParagraphStyle, TextStyleSpec = TextStyle (block = paragraph style, inline = span style); stand-in: ParagraphInfo, IntrinsicMeasure, IntrinsicWidthCalculator and StyledTexts are its internal ParagraphIntrinsicInfo, MultiParagraphIntrinsics' widths and span helpers.
package textlayout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import app.shared.SharedStateHolder

typealias RangeItem = AnnotatedString.Range<Any?>
typealias StyledText = AnnotatedString
typealias BlockStyle = ParagraphStyle
typealias TextStyleSpec = TextStyle

@Suppress("UNCHECKED_CAST")
fun StyledText(text: String, spanStyles: List<AnnotatedString.Range<*>>?, paragraphStyles: List<AnnotatedString.Range<*>>?, annotations: Any?): AnnotatedString =
    AnnotatedString(
        text,
        (spanStyles ?: emptyList()) as List<AnnotatedString.Range<SpanStyle>>,
        (paragraphStyles ?: emptyList()) as List<AnnotatedString.Range<ParagraphStyle>>
    )

fun AnnotatedString.spanStyles(): List<AnnotatedString.Range<SpanStyle>> = spanStyles

val TextStyle.block: ParagraphStyle get() = toParagraphStyle()
val TextStyle.inline: SpanStyle get() = toSpanStyle()
val ParagraphStyle.alignment: TextAlign get() = textAlign
val ParagraphStyle.direction: TextDirection get() = textDirection
val ParagraphStyle.indent: TextIndent? get() = textIndent
val ParagraphStyle.motion: TextMotion? get() = textMotion

class ParagraphInfo(val intrinsics: ParagraphIntrinsics, val start: Int, val end: Int)

interface IntrinsicMeasure {
    fun getMinZoomRatio(): Float
    fun getMaxZoomRatio(): Float
    fun hasActiveItems(): Boolean
}

/** kind 1 = the widest min intrinsic width of the paragraphs, 0 = the widest max intrinsic width. */
class IntrinsicWidthCalculator(private val holder: SharedStateHolder, private val kind: Int) : () -> Float {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Float {
        val infos = holder.quinary as List<ParagraphInfo>
        return infos.maxOfOrNull { if (kind == 1) it.intrinsics.minIntrinsicWidth else it.intrinsics.maxIntrinsicWidth } ?: 0f
    }
}

object StyledTexts {
    fun intersects(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) || ((lStart == lEnd) || (rStart == rEnd)) && ((lStart == rStart) || (lStart == rEnd) || (lEnd == rStart))

    /** The span styles of [text] that meet [start, end), moved to start at 0 and cut to the range. */
    fun spansInRange(text: AnnotatedString, start: Int, end: Int): List<AnnotatedString.Range<SpanStyle>> {
        if (start == end) {
            return emptyList()
        }
        if (start == 0 && end >= text.text.length) {
            return text.spanStyles
        }
        return text.spanStyles.filter { intersects(start, end, it.start, it.end) }.map {
            AnnotatedString.Range(it.item, it.start.coerceIn(start, end) - start, it.end.coerceIn(start, end) - start)
        }
    }
}

fun ParagraphIntrinsics.hasActiveItems(): Boolean = hasStaleResolvedFonts
