// Join: text.StyledTextBuilder is compose ui-text's AnnotatedString.Builder; TextSpanStyle(...) is SpanStyle's constructor with R8's default mask (bit n leaves parameter n at its default)
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import e0.colorOf
import e0.textUnitOf

typealias StyledTextBuilder = AnnotatedString.Builder

fun TextSpanStyle(
    color: Any?, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle {
    fun set(bit: Int) = mask and (1 shl bit) == 0
    return SpanStyle(
        color = if (set(0)) colorOf(color) else Color.Unspecified,
        fontSize = if (set(1)) textUnitOf(fontSize) else TextUnit.Unspecified,
        fontWeight = fontWeight, fontStyle = fontStyle, fontSynthesis = fontSynthesis, fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = if (set(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
        baselineShift = baselineShift, textGeometricTransform = textGeometricTransform, localeList = localeList,
        background = if (set(11)) colorOf(background) else Color.Unspecified,
        textDecoration = textDecoration, shadow = shadow,
    )
}

fun AnnotatedString.Builder.build(): AnnotatedString = toAnnotatedString()
