// Join: text.TextStyle and text.TextStyle2 are androidx.compose.ui.text.TextStyle; copy/copyOf are the TextStyle.copy$default join v1.K_2.a
package text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import v1.TextStyles

typealias TextStyle = androidx.compose.ui.text.TextStyle
typealias TextStyle2 = androidx.compose.ui.text.TextStyle

fun androidx.compose.ui.text.TextStyle.Companion.copy(
    style: androidx.compose.ui.text.TextStyle, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Any?, unused6: Nothing?, textAlign: Int, lineHeight: Any?, unused9: Nothing?, unused10: Nothing?, mask: Int,
) = TextStyles.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, unused6, textAlign, lineHeight, unused9, unused10, mask)

fun androidx.compose.ui.text.TextStyle.Companion.copyOf(
    style: androidx.compose.ui.text.TextStyle, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Any?, unused6: Nothing?, textAlign: Int, lineHeight: Any?, unused9: Nothing?, unused10: Nothing?, mask: Int,
) = TextStyles.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, unused6, textAlign, lineHeight, unused9, unused10, mask)
