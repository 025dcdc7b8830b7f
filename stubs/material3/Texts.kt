// Join: material3.Texts is androidx.compose.material3.TextKt (Text with R8's packed arguments, see r0.TextArgs)
package material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import e0.compose
import r0.TextArgs

object Texts {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val t = TextArgs(arrayOf(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style), defaults, false)
        composer.compose {
            androidx.compose.material3.Text(text, t.modifier, t.color, t.fontSize, t.fontStyle, t.fontWeight, t.fontFamily, t.letterSpacing,
                t.textDecoration, t.textAlign, t.lineHeight, t.overflow, t.softWrap, t.maxLines, t.minLines, t.onTextLayout ?: {},
                t.style ?: androidx.compose.material3.LocalTextStyle.current)
        }
    }
}
