package callbacks

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draw callback of the scan frame's corner guides: kind 1 draws the top-start corner in [color], an
 * L of two 24 dp arms from the origin; the caller turns it to the other corners.
 */
class OutlineLambda(private val color: Color, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            1 -> with(scope) {
                val arm = 24.dp.toPx()
                val stroke = 4.dp.toPx()
                drawLine(color, Offset.Zero, Offset(arm, 0f), stroke, StrokeCap.Round)
                drawLine(color, Offset.Zero, Offset(0f, arm), stroke, StrokeCap.Round)
            }
        }
    }
}
