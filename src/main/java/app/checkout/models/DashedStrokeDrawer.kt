/*
 * Draws a dashed rounded-rectangle outline over the whole draw area, written as a function object
 * over DrawScope so an instance fits wherever a DrawScope lambda is taken. Every Dp value is
 * turned into pixels on each call with the scope's density.
 */
package app.checkout.models

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class DashedStrokeDrawer(
    private val dashOn: Dp,
    private val dashOff: Dp,
    private val strokeWidth: Dp,
    private val dashPhase: Dp,
    private val color: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(with(drawScope) { dashOn.toPx() }, with(drawScope) { dashOff.toPx() }),
            0f
        )

        val size = drawScope.size
        val pathWidth = with(drawScope) { strokeWidth.toPx() }
        val stroke = Stroke(
            width = pathWidth,
            cap = Stroke.DefaultCap,
            join = Stroke.DefaultJoin,
            pathEffect = pathEffect
        )

        // dashPhase becomes the corner radius on both axes while the dash pattern always starts at
        // phase 0f; 8.dp at density 2 gives 16px corners.
        val cornerSize = with(drawScope) { dashPhase.toPx() }
        drawScope.drawRoundRect(
            color = color,
            size = size,
            style = stroke,
            cornerRadius = CornerRadius(cornerSize, cornerSize)
        )
    }
}
