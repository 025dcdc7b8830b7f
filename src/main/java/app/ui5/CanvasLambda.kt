/*
 * Draws one of three shapes into a DrawScope, chosen by type: a rounded top-left corner mark, a
 * full-width horizontal rule along the top edge, or a full-height vertical rule along the left
 * edge.
 */
package app.ui5

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * color is read as Compose's packed Color value, the form Color.value returns, not as an ARGB int;
 * strokeWidth is in dp.
 */
class CanvasLambda(
    val color: Long,
    val type: Int,
    val strokeWidth: Float
) {

                operator fun invoke(
                    s: DrawScope
                ) {
                    when(type) {
                        0 -> {
                            // In this branch strokeWidth sets only the arc's radius; every stroke
                            // is a fixed 4dp wide.
                            val strokeWidthPx = with(s) { strokeWidth.dp.toPx() }
                            val x = with(s) { 4.dp.toPx() } // 4dp from left
                            val y = with(s) { 4.dp.toPx() } // 4dp from top

                            // The arc runs clockwise from 9 o'clock to 12 o'clock, so with
                            // strokeWidth 12 its ends land at (4dp, 16dp) and (16dp, 4dp), where
                            // the two short lines begin.
                            s.drawArc(
                                color = Color(color.toULong()),
                                startAngle = 180f,
                                sweepAngle = 90f,
                                useCenter = false,
                                topLeft = Offset(x, y),
                                size = androidx.compose.ui.geometry.Size(
                                    strokeWidthPx * 2, strokeWidthPx * 2
                                ),
                                style = androidx.compose.ui.graphics.drawscope.Stroke(width = with(s) { 4.dp.toPx() })
                            )

                            // Round caps extend each 4dp-wide line by 2dp past both ends.
                            s.drawLine(
                                color = Color(color.toULong()),
                                start = Offset(with(s) { 16.dp.toPx() }, with(s) { 4.dp.toPx() }), // 16dp from left, 4dp from top
                                end = Offset(with(s) { 20.dp.toPx() }, with(s) { 4.dp.toPx() }),   // 20dp from left, 4dp from top
                                strokeWidth = with(s) { 4.dp.toPx() },
                                cap = StrokeCap.Round
                            )

                            s.drawLine(
                                color = Color(color.toULong()),
                                start = Offset(with(s) { 4.dp.toPx() }, with(s) { 16.dp.toPx() }), // 4dp from left, 16dp from top
                                end = Offset(with(s) { 4.dp.toPx() }, with(s) { 20.dp.toPx() }),   // 4dp from left, 20dp from top
                                strokeWidth = with(s) { 4.dp.toPx() },
                                cap = StrokeCap.Round
                            )
                        }
                        // Centring the line at half the stroke width keeps the whole stroke inside
                        // the top edge; for example, a 4px stroke sits at y = 2px and covers 0 to
                        // 4px.
                        1 -> {
                            // Butt caps stop the stroke exactly at x = 0 and at the full width.
                            s.drawLine(
                                color = Color(color.toULong()),
                                start = Offset(0f, with(s) { strokeWidth.dp.toPx() } / 2),
                                end = Offset(s.size.width, with(s) { strokeWidth.dp.toPx() } / 2),
                                strokeWidth = with(s) { strokeWidth.dp.toPx() },
                                cap = StrokeCap.Butt
                            )
                        }
                        else -> {
                            // Works like type 1 turned vertical; any type other than 0 and 1 draws
                            // this left-edge rule.
                            s.drawLine(
                                color = Color(color.toULong()),
                                start = Offset(with(s) { strokeWidth.dp.toPx() } / 2, 0f),
                                end = Offset(with(s) { strokeWidth.dp.toPx() } / 2, s.size.height),
                                strokeWidth = with(s) { strokeWidth.dp.toPx() },
                                cap = StrokeCap.Butt
                            )
                        }
                    }
                }
            }
