// Join: q0.e_2 is the drawWithCache block of foundation text selection's drawSelectionHandle (handle colour, iconVisible, isLeft); createHandleImage is foundation's own
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package q0

import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.scale

fun e_2(handleColor: Color, iconVisible: (() -> Any?)?, isLeft: Boolean): CacheDrawScope.() -> DrawResult = {
    val image = createHandleImage(size.width / 2f)
    val colorFilter = ColorFilter.tint(handleColor)
    onDrawWithContent {
        drawContent()
        if (iconVisible?.invoke() == true) {
            // The left handle is the right one mirrored.
            if (isLeft) scale(scaleX = -1f, scaleY = 1f) { drawImage(image = image, colorFilter = colorFilter) }
            else drawImage(image = image, colorFilter = colorFilter)
        }
    }
}
