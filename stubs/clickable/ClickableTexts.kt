// Join: clickable.ClickableTexts is androidx.compose.foundation.text.ClickableTextKt (ClickableText with R8's $default mask)
package clickable

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import e0.bit
import e0.compose

object ClickableTexts {
    /** ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick); overflow 2 = Ellipsis, 3 = Visible. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @JvmStatic fun clickableText(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: Any?, onClick: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        ClickableText(
            text,
            if (defaults.bit(1)) Modifier else modifier ?: Modifier,
            if (defaults.bit(2)) TextStyle.Default else style ?: TextStyle.Default,
            if (defaults.bit(3)) true else softWrap,
            if (defaults.bit(4)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            if (defaults.bit(5) || maxLines == 0) Int.MAX_VALUE else maxLines,
            if (defaults.bit(6) || onTextLayout == null) ({}) else onTextLayout as (TextLayoutResult) -> Unit,
        ) { onClick(it) }
    }
}
