// Join: v1 is androidx.compose.ui.text (K_2 = TextStyle, c_2 = AnnotatedString.Builder, f_2 = AnnotatedString, C_2 = SpanStyle)
package v1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

typealias K_2 = TextStyle
typealias TextStyle2 = TextStyle
typealias c_2 = AnnotatedString.Builder
typealias f_2 = AnnotatedString
typealias H_2 = androidx.compose.ui.text.TextLayoutResult

// R8 code passes colours and text units as their packed longs; the joins take either form.
internal fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    else -> Color.Unspecified
}

/** A TextUnit from its packed long: the unit type in bits 32..39 (1 = Sp, 2 = Em), the float in the low half. */
internal fun textUnitOf(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> Float.fromBits(value.toInt()).let { v ->
        when (value and 0xff00000000L) {
            0x100000000L -> v.sp
            0x200000000L -> v.em
            else -> TextUnit.Unspecified
        }
    }
    else -> TextUnit.Unspecified
}

internal fun textAlignOf(value: Any?): TextAlign = when (value) {
    is TextAlign -> value
    is Int -> TextAlign.values()[value - 1]
    else -> TextAlign.Unspecified
}

/** Mask bit clear: the argument was passed. */
private fun Int.has(bit: Int) = this and (1 shl bit) == 0

/** TextStyle.Companion.Default. */
val TextStyle.Companion.d: TextStyle get() = Default

/**
 * TextStyle.copy$default with the arguments R8 kept: color, fontSize, fontWeight, fontFamily, letterSpacing,
 * textAlign; mask bit n set = argument n of the full copy left at its default.
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.b(
    style: TextStyle, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Any?, textAlign: Any?, mask: Int,
): TextStyle = style.copy(
    color = if (mask.has(0)) colorOf(color) else style.color,
    fontSize = if (mask.has(1)) textUnitOf(fontSize) else style.fontSize,
    fontWeight = if (mask.has(2)) fontWeight else style.fontWeight,
    fontFamily = if (mask.has(5)) fontFamily else style.fontFamily,
    letterSpacing = if (mask.has(7)) textUnitOf(letterSpacing) else style.letterSpacing,
    textAlign = if (mask.has(15)) textAlignOf(textAlign) else style.textAlign,
)

/**
 * The longer TextStyle.copy$default form; the slots never set at any call (always null) are typed Nothing?.
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Any?, unused6: Nothing?, textAlign: Int, lineHeight: Any?, unused9: Nothing?, unused10: Nothing?,
    mask: Int,
): TextStyle = style.copy(
    color = if (mask.has(0)) colorOf(color) else style.color,
    fontSize = if (mask.has(1)) textUnitOf(fontSize) else style.fontSize,
    fontWeight = if (mask.has(2)) fontWeight else style.fontWeight,
    fontFamily = if (mask.has(5)) fontFamily else style.fontFamily,
    letterSpacing = if (mask.has(7)) textUnitOf(letterSpacing) else style.letterSpacing,
    textAlign = if (mask.has(15)) textAlignOf(textAlign) else style.textAlign,
    lineHeight = if (mask.has(17)) textUnitOf(lineHeight) else style.lineHeight,
)

/** The same TextStyle joins for Java callers, which pass colours and text units as packed longs. */
object TextStyles {
    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight) with R8's default mask. */
    @JvmStatic
    fun create(
        color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Any?,
        textAlign: Int, lineHeight: Any?, mask: Int,
    ): TextStyle = TextStyle.Default.copy(
        color = if (mask.has(0)) colorOf(color) else Color.Unspecified,
        fontSize = if (mask.has(1)) textUnitOf(fontSize) else TextUnit.Unspecified,
        fontWeight = if (mask.has(2)) fontWeight else null,
        fontFamily = if (mask.has(5)) fontFamily else null,
        letterSpacing = if (mask.has(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (mask.has(15)) textAlignOf(textAlign) else TextAlign.Unspecified,
        lineHeight = if (mask.has(17)) textUnitOf(lineHeight) else TextUnit.Unspecified,
    )

    @JvmStatic
    fun a(
        style: TextStyle, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Any?, unused6: Nothing?, textAlign: Int, lineHeight: Any?, unused9: Nothing?, unused10: Nothing?,
        mask: Int,
    ): TextStyle = TextStyle.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, unused6, textAlign, lineHeight, unused9, unused10, mask)
}

/** SpanStyle(color, ...) with R8's default mask; only the colour, size, letter spacing and background slots are ever set. */
@Suppress("UNUSED_PARAMETER")
fun C_2(
    color: Any?, fontSize: Any?, p2: Nothing?, p3: Nothing?, p4: Nothing?, p5: Nothing?, p6: Nothing?,
    letterSpacing: Any?, p8: Nothing?, p9: Nothing?, p10: Nothing?, background: Any?, p12: Nothing?, p13: Nothing?,
    mask: Int,
): SpanStyle = SpanStyle(
    color = if (mask.has(0)) colorOf(color) else Color.Unspecified,
    fontSize = if (mask.has(1)) textUnitOf(fontSize) else TextUnit.Unspecified,
    letterSpacing = if (mask.has(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
    background = if (mask.has(11)) colorOf(background) else Color.Unspecified,
)

/** AnnotatedString(text) with R8's default mask first (spanStyles and paragraphStyles left empty). */
@Suppress("UNUSED_PARAMETER")
fun f_2(mask: Int, text: String, spanStyles: Nothing?): AnnotatedString = AnnotatedString(text)

// AnnotatedString.Builder members
fun AnnotatedString.Builder.b(text: String) = append(text)
fun AnnotatedString.Builder.g(style: SpanStyle): Int = pushStyle(style)
fun AnnotatedString.Builder.e(index: Int) = pop(index)
fun AnnotatedString.Builder.h(): AnnotatedString = toAnnotatedString()

typealias J_2 = androidx.compose.ui.text.TextRange

/** TextRange from its packed long (start in the high half, end in the low half). */
fun J_2(packed: Number): androidx.compose.ui.text.TextRange = packed.toLong().let { androidx.compose.ui.text.TextRange((it shr 32).toInt(), it.toInt()) }

/** TextRange.collapsed and length, on the packed long. */
fun androidx.compose.ui.text.TextRange.Companion.b(packed: Long): Boolean = J_2(packed).collapsed
fun androidx.compose.ui.text.TextRange.Companion.c(packed: Long): Int = J_2(packed).length

/** TextStyle.a is its span style (the field spanStyle). */
val TextStyle.a: SpanStyle get() = toSpanStyle()
