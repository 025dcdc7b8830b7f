package app.textmeasure

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.math.ceil

/** The line measured to find a text style's line height. */
const val sampleText = "H"

/** Both bounds must be positive and [minLines] may not exceed [maxLines]. */
fun validateMinMaxLines(minLines: Int, maxLines: Int) {
    require(minLines > 0 && maxLines > 0) { "both minLines $minLines and maxLines $maxLines must be greater than zero" }
    require(minLines <= maxLines) { "minLines $minLines must be less than or equal to maxLines $maxLines" }
}

/** The size [text] takes in [style], unbounded in width, showing at most [maxLines] lines. */
fun measureTextSize(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver, text: String, maxLines: Int): IntSize {
    val paragraph = Paragraph(text, style, Constraints(), density, fontFamilyResolver, maxLines = maxLines)
    return IntSize(ceil(paragraph.minIntrinsicWidth).toInt(), ceil(paragraph.height).toInt())
}
