// Stand-in: textlayout.TextLayoutSpec is compose foundation's MinLinesConstrainer (internal there): the inputs a min-lines measurement is keyed on, plus its one-entry cache
package textlayout

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TextLayoutSpec(
    val layoutDirection: LayoutDirection,
    val textStyle: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver,
) {
    companion object {
        /** The spec made last, reused while every input still matches. */
        var last: TextLayoutSpec? = null
    }
}
