/*
 * Paints a static gauge on a DrawScope: a 220° track arc from 160°, a two-colour 66° arc over its
 * start, and a short needle at 228°.
 */
package app.credits.balance

import U0.*
import U0.X_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

// Draws a gauge: a track arc, a gradient arc over its start and a short needle at 228°.
class DrawGaugeCanvas(arity: Int) :
    Lambda<Unit>(arity), Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val trackStroke = 16.dp.toPx()
            // Insets the radius by half the stroke, e.g. a 200px box with a 40px stroke gives 100
            // − 20 = 80.
            val radius = size.minDimension / 2f - trackStroke / 2f
            val center = Offset(size.width / 2f, size.height / 2f)
            val trackStyle = Stroke(width = trackStroke, cap = StrokeCap.Round)
            drawArc(
                Color.f, 160f, 220f, false, style = trackStyle
            )
            val colorList = listOf(Color(0xFF426BFC), Color(0xFF5057EA))
            // The X_2 result serves as the brush for the filled arc.
            val rectColorList = X_2(colorList, center)
            // Covers 160° to 226°, ending just before the needle at 228°.
            drawArc(
                rectColorList, 160f, 66f, false, style = Stroke(width = trackStroke, cap = StrokeCap.Round)
            )
            val angle3 = Math.toRadians(228.0)
            // Adding π gives 408°, equivalent to 48°, so subtracting its cosine and sine moves the
            // tip outward along the 228° ray.
            val angleRad = Math.PI + angle3
            val needleLength = 16.dp.toPx()
            // The needle base sits on the computed radius at 228°.
            val x2 = Math.cos(angle3).toFloat() * radius + center.x
            val y2 = radius * Math.sin(angle3).toFloat() + center.y
            val tipX = x2 - Math.cos(angleRad).toFloat() * needleLength
            val tipY = y2 - needleLength * Math.sin(angleRad).toFloat()
            val startOffset = Offset(x2, y2)
            val endOffset = Offset(tipX, tipY)
            // The width of 26 is in pixels, not dp.
            drawLine(
                Color.b, startOffset, endOffset, 26f, StrokeCap.Round
            )
        }
    }
}
