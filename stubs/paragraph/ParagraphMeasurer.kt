// Join: paragraph.ParagraphMeasurer is androidx.compose.ui.text.ParagraphIntrinsics (factory with density and font resolver last, in the caller's order)
package paragraph

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

typealias ParagraphMeasurer = ParagraphIntrinsics

@Suppress("UNCHECKED_CAST")
fun ParagraphMeasurer(
    text: String,
    style: TextStyle,
    spanStyles: List<AnnotatedString.Range<*>>,
    placeholders: List<AnnotatedString.Range<*>>,
    fontFamilyResolver: FontFamily.Resolver?,
    density: Density?
): ParagraphIntrinsics = ParagraphIntrinsics(
    text,
    style,
    spanStyles as List<AnnotatedString.Range<SpanStyle>>,
    placeholders as List<AnnotatedString.Range<Placeholder>>,
    density!!,
    fontFamilyResolver!!
)
