package ui.effects.fade

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Fills [shape] with [color], then lays the fade highlight over it at [progress] alpha. The last
 * outline is reused while size and layout direction are unchanged; a rectangle needs none, so
 * null is returned for it.
 */
internal fun DrawScope.drawBorderedBackground(
    shape: Shape,
    color: Long,
    highlight: FadeStyle?,
    progress: Float,
    lastOutline: Outline?,
    lastLayoutDirection: LayoutDirection?,
    lastSize: Size?,
): Outline? {
    val fill = Color(color.toULong())
    if (shape === RectangleShape) {
        drawRect(color = fill)
        if (highlight != null) {
            drawRect(brush = highlight.highlightBrush, alpha = progress)
        }
        return null
    }
    val outline = lastOutline.takeIf { size == lastSize && layoutDirection == lastLayoutDirection }
        ?: shape.createOutline(size, layoutDirection, this)
    drawOutline(outline = outline, color = fill)
    if (highlight != null) {
        drawOutline(outline = outline, brush = highlight.highlightBrush, alpha = progress)
    }
    return outline
}
