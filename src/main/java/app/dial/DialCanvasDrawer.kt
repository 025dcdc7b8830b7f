/*
 * Draws a month dial on a Compose canvas and reports a date on every draw pass. The offset held in
 * angleState is the centre of each circle, tick and needle. dialAngleState turns the ring of ticks
 * and month labels, while the needle always points straight up from the hub. Layers go down in
 * order: background disc, shadow rings, white face, hub shadow, hub, ticks and labels, then needle
 * and arrowhead, so later shapes paint over earlier ones.
 */
package app.dial

import app.core.*
import geometry.OffsetF
import geometry.SizeF
import graphics.Color2
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.core.MutableState
import app.core.MutableStateHolder
import app.ui.compose3.ComposeUtils
import app.compose.util2.VisaFormComposables
import app.style.ColorPalette
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import drawing.DrawHelpers
import drawing.FillStyle
import graphics.AndroidPathFactory
import graphics.CanvasAdapter
import com.bumptech.glide.c_2
import android.graphics.Paint
import android.graphics.Typeface
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * dialRadius only sets the needle length; the size of the face comes from the draw area.
 */
class DialCanvasDrawer(
    private val dialRadius: Float,
    private val angleState: MutableState<OffsetF>,
    private val dialAngleState: MutableStateHolder<Float>,
    private val onDateChanged: (LocalDate) -> Unit,
    private val initialPossibleDate: LocalDate,
    private val selectedDateState: MutableState<LocalDate?>
) : Lambda<Unit>(1), (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The radius leaves edgeInset free inside half the shorter side. For example, a 400 by 600
        // px area where 26 dp is 26 px gives radius 200 - 26 = 174.
        val edgeInset = drawScope.dpToPx(26f)
        val min = Math.min(SizeF.getWidth(drawScope.getSize()), SizeF.getHeight(drawScope.getSize()))
        val radius = min / 2f - edgeInset
        DrawHelpers.drawCircle(
            drawScope,
            ColorPalette.DialBackground,
            radius - drawScope.dpToPx(5f),
            VisaFormComposables.getOffsetValue(angleState),
            FillStyle.Fill
        )
        // Five translucent rings just outside the white face make a soft shadow. Layer 5 has
        // offset 0 and alpha 0.1, and layer 1 sits 4/5 of shadowStep further out with alpha 0.02,
        // so the shadow fades with distance.
        val shadowStep = drawScope.dpToPx(8f)
        var layer = 5
        var minLayer = 1
        while (layer >= minLayer) {
            val layerOffset = (5 - layer) * shadowStep / 5f
            DrawHelpers.drawCircle(
                drawScope,
                Color2.withAlpha(Color2.Black, layer / 5f * 0.1f),
                radius - radius / 9 + layerOffset,
                angleState.value.packedValue,
                FillStyle.Fill
            )
            minLayer = 1
            layer += -1
        }
        // The white face covers the inner part of the shadow rings, so only the parts beyond
        // radius - radius / 9 stay visible.
        DrawHelpers.drawCircle(
            drawScope,
            Color2.White,
            radius - radius / 9,
            angleState.value.packedValue,
            FillStyle.Fill
        )
        // The same five-step fade is drawn around the hub, starting 2 dp outside it.
        var innerLayer = 5
        var minInnerLayer = 1
        while (innerLayer >= minInnerLayer) {
            val innerOffset = (5 - innerLayer) * shadowStep / 5f
            DrawHelpers.drawCircle(
                drawScope,
                Color2.withAlpha(Color2.Black, innerLayer / 5f * 0.1f),
                radius / 4 + drawScope.dpToPx(2.0f) + innerOffset,
                angleState.value.packedValue,
                FillStyle.Fill
            )
            minInnerLayer = 1
            innerLayer += -1
        }
        val hubRadius = radius / 4
        // This white circle is 2 dp wider than the hub and is drawn before the accent hub, so it
        // shows as a border.
        DrawHelpers.drawCircle(
            drawScope,
            Color2.White,
            hubRadius + drawScope.dpToPx(2.0f),
            angleState.value.packedValue
        )
        DrawHelpers.drawCircle(
            drawScope,
            ColorPalette.DialAccent,
            hubRadius,
            angleState.value.packedValue,
            FillStyle.Fill
        )
        val tickLength = drawScope.dpToPx(16f)
        // radius + edgeInset is half the shorter side again, so the ticks start 6 dp beyond it.
        val tickStart = (radius + edgeInset) + drawScope.dpToPx(6f)
        var tick = 0
        // 72 ticks at 5 degrees each cover the full circle. Subtracting 90 puts tick 0 straight up
        // when dialAngleState is 0, because screen y grows downwards.
        while (tick < 72) {
            val angle = (tick * 5.0f + dialAngleState.value.toFloat() - 90.0f)
            val radians = Math.toRadians(angle.toDouble())
            // Every sixth tick, 30 degrees apart, marks one of 12 months. tick / 6 runs from 0 to
            // 11 and indexes the month name, so tick 18 gets the fourth month.
            if (tick % 6 == 0) {
                // Month tick with its label
                DrawHelpers.drawLine(
                    drawScope,
                    ColorPalette.DialAccent,
                    ComposeUtils.packFloats(
                        OffsetF.getX(angleState.value.packedValue) + tickStart * Math.cos(radians).toFloat(),
                        OffsetF.getY(angleState.value.packedValue) + tickStart * Math.sin(radians).toFloat()
                    ),
                    ComposeUtils.packFloats(
                        OffsetF.getX(angleState.value.packedValue) + (tickStart + tickLength) * Math.cos(radians).toFloat(),
                        OffsetF.getY(angleState.value.packedValue) + (tickStart + tickLength) * Math.sin(radians).toFloat()
                    ),
                    width = drawScope.dpToPx(1.5f)
                )

                // The label centre sits 14 dp past the outer end of the month tick.
                val position = ComposeUtils.packFloats(
                    OffsetF.getX(angleState.value.packedValue) + (tickStart + tickLength + drawScope.dpToPx(14f)) * Math.cos(radians).toFloat(),
                    OffsetF.getY(angleState.value.packedValue) + (tickStart + tickLength + drawScope.dpToPx(14f)) * Math.sin(radians).toFloat()
                )
                val paint = Paint()
                paint.color = -16777216
                paint.textAlign = Paint.Align.CENTER
                paint.textSize = drawScope.spToPx(c_2.P(12))
                paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                // Half of ascent plus descent is subtracted from y, so the text is centred
                // vertically on position instead of sitting on its baseline.
                val textCenterOffset = (paint.descent() + paint.ascent()) / 2
                val canvas = CanvasAdapter.toAndroidCanvas(drawScope.getDrawContext().getCanvas())
                // Rotating by the tick angle plus 90 degrees lays the label along the circle. The
                // save and restore calls keep that rotation from affecting later drawing.
                canvas.save()
                canvas.rotate(
                    Math.toDegrees(radians).toFloat() + 90.0f,
                    OffsetF.getX(position),
                    OffsetF.getY(position)
                )
                // Month names come from the default locale, are cut to three characters and are
                // upper-cased with root rules.
                val monthName = DateFormatSymbols().months[tick / 6].take(3)
                    .uppercase(Locale.ROOT)
                canvas.drawText(monthName, OffsetF.getX(position), OffsetF.getY(position) - textCenterOffset, paint)
                canvas.restore()
            } else {
                // Short tick between month ticks
                val shortTickStart = tickLength / 4 + tickStart
                // Short ticks run from a quarter to three quarters of tickLength. That makes them
                // half as long as a month tick and centred in the same band.
                DrawHelpers.drawLine(
                    drawScope,
                    ColorPalette.DialAccent,
                    ComposeUtils.packFloats(
                        OffsetF.getX(angleState.value.packedValue) + shortTickStart * Math.cos(radians).toFloat(),
                        OffsetF.getY(angleState.value.packedValue) + shortTickStart * Math.sin(radians).toFloat()
                    ),
                    ComposeUtils.packFloats(
                        OffsetF.getX(angleState.value.packedValue) + (tickStart + tickLength * 0.75f) * Math.cos(
                            radians
                        ).toFloat(),
                        OffsetF.getY(angleState.value.packedValue) + (tickStart + tickLength * 0.75f) * Math.sin(
                            radians
                        ).toFloat()
                    ),
                    width = drawScope.dpToPx(1.5f)
                )
            }
            tick++
        }
        // The needle ignores the dial angle. It rises from the top of the hub, and its length is
        // 0.55 of dialRadius.
        val needleStart = ComposeUtils.packFloats(
            OffsetF.getX(angleState.value.packedValue),
            OffsetF.getY(angleState.value.packedValue) - hubRadius
        )
        val needleEnd =
            ComposeUtils.packFloats(
                OffsetF.getX(angleState.value.packedValue),
                OffsetF.getY(angleState.value.packedValue) - hubRadius - 0.55f * dialRadius
            )
        DrawHelpers.drawLine(drawScope, ColorPalette.DialAccent, needleStart, needleEnd, drawScope.dpToPx(2.0f))
        // The triangle coordinates are raw pixels, not dp. Its point lies 5 px below needleEnd,
        // toward the hub, and its base is 30 px above needleEnd and 60 px wide.
        val arrowHead = AndroidPathFactory.create()
        arrowHead.moveTo(OffsetF.getX(needleEnd), OffsetF.getY(needleEnd) + 5.0f)
        arrowHead.lineTo(
            OffsetF.getX(needleEnd) - 30.0f,
            OffsetF.getY(needleEnd) - 30.0f
        )
        arrowHead.lineTo(
            OffsetF.getX(needleEnd) + 30.0f,
            OffsetF.getY(needleEnd) - 30.0f
        )
        arrowHead.close()
        DrawHelpers.drawPath(drawScope, arrowHead, ColorPalette.DialAccent)
        CanvasAdapter.toAndroidCanvas(drawScope.getDrawContext().getCanvas())
        // This runs on every draw, so onDateChanged is called on each redraw even when the date
        // has not changed.
        val date =
            selectedDateState.value ?: initialPossibleDate
        onDateChanged(date)
    }
}
