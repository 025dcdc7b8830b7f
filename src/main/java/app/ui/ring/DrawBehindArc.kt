/*
 * Draws a progress ring for use as a draw-behind lambda. It first draws a full circle in a solid
 * color, then a brush-filled arc over it. The arc's sweep, in degrees, is read from progress
 * during each draw. Both arcs share the same inset square bounds.
 */
package app.ui.ring

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class DrawBehindArc(
    private val color: Color,
    private val strokeWidth: Dp,
    private val brush: Brush,
    private val size: Dp,
    private val progress: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {

        // Arcs take 80% of the available area and are centred in it
        val finalSize = Size(
            width = drawScope.size.width / 1.25f,
            height = drawScope.size.height / 1.25f
        )

        val strokeWidthPx = Stroke(width = with(drawScope) { strokeWidth.toPx() }, cap = StrokeCap.Round)
        val topLeft = Offset(
            (drawScope.size.width - finalSize.width) / 2f,
            (drawScope.size.height - finalSize.height) / 2f
        )

        drawScope.drawArc(
            color = color,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            size = finalSize,
            topLeft = topLeft,
            style = strokeWidthPx
        )

        val progressValue = progress.value
        val sizeValue = with(drawScope) { this@DrawBehindArc.size.toPx() }


        // The progress arc's stroke width comes from size, not from strokeWidth, so it can differ
        // from the track's width.
        val drawStyle = Stroke(width = sizeValue, cap = StrokeCap.Round)

        val topLeftProgress = Offset(
            (drawScope.size.width - finalSize.width) / 2f,
            (drawScope.size.height - finalSize.height) / 2f
        )
        // Compose measures angles clockwise from three o'clock, so 275 starts just past twelve
        // o'clock, and a progress of 90 sweeps a quarter turn.
        drawScope.drawArc(
            brush = brush,
            startAngle = 275f,
            sweepAngle = progressValue,
            useCenter = false,
            size = finalSize,
            topLeft = topLeftProgress,
            style = drawStyle
        )
    }
}
