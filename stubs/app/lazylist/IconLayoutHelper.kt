// Join: app.lazylist.IconLayoutHelper and TextRenderer are readable names of the material3 Icon (s1_2: a = Painter, b = ImageVector) and Text (H3_2.b) facades
package app.lazylist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object IconLayoutHelper {
    @JvmStatic fun iconFromPainter(painter: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        s1_2.a(painter, description, modifier, tint, composer, changed, defaults)

    @JvmStatic fun iconFromVector(vector: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        s1_2.b(vector, description, modifier, tint, composer, changed, defaults)

    @JvmStatic fun DrawIcon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        s1_2.b(vector, description, modifier, tint, composer, changed, defaults)
}

object TextRenderer {
    @JvmStatic fun render(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = H3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
