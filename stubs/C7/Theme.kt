// Join: C7.a_2 and C7.e_2 are the app's theme colours and type scale under R8's names, matched by use to app.style.ColorPalette and app.style.TypographyDefaults
package C7

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.style.ColorPalette
import app.style.TypographyDefaults

/** Colours: text and accents, borders, and the light surfaces behind badges and buttons. */
object a_2 {
    val A: Color = ColorPalette.primary
    val N: Color = ColorPalette.primary
    val B: Color = ColorPalette.surface
    val d: Color = ColorPalette.lightGray
    val M: Color = ColorPalette.placeholderText
    val q: Color = ColorPalette.cardBorder
    val t: Color = ColorPalette.divider
    val u: Color = ColorPalette.outline
    val w: Color = ColorPalette.highlight
    val x: Color = ColorPalette.highlight
}

/** Text styles: field input, labels, badges, hints and form headings. */
object e_2 {
    val G: TextStyle = TypographyDefaults.body
    val j: TextStyle = TypographyDefaults.input
    val p: TextStyle = TypographyDefaults.labelMedium
    val F: TextStyle = TypographyDefaults.badge
    val s: TextStyle = TypographyDefaults.medium14
    val H: TextStyle = TypographyDefaults.regular12Muted
    val K: TextStyle = TypographyDefaults.semiBold20
    @get:JvmName("getLowerH") val h: TextStyle = TypographyDefaults.bodyMediumMuted
}
