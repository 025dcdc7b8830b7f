/*
 * Paints a scan overlay. It first dims the canvas with the overlay colour at 0.6 alpha, then draws
 * a rounded frame on top. As a (DrawScope) -> Unit, an instance can be passed wherever a draw
 * lambda is expected. The stored values are used as dp and turned into pixels through the scope's
 * density on each draw.
 */
package app.passport.scan

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import app.compose.color.Color2
import app.compose.draw.DrawHelpers
import app.compose.util.ScreenUtils
import shared.SharedComposables
import app.ui.compose3.ComposeUtils

/**
 * Position and size are in dp. For example, a width of 300 at density 2 gives a 600 px frame.
 */
class CanvasRectDrawer(
    private val offsetX: Float,
    private val offsetY: Float,
    private val width: Float,
    private val height: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Dims the whole canvas.
        DrawHelpers.drawRect(
            drawScope,
            Color2.withAlpha(Color2.overlayBase, 0.6f),
            0L,
            0L,
            0.0f,
            null,
            126
        )
        // Draws the rounded frame at the given offset and size.
        with(drawScope) {
            // This runs after the dim layer so that the frame sits on top of it. Both corner radii
            // use ContentSpacing, so the corners are circular.
            DrawHelpers.drawRoundRect(
                drawScope,
                Color2.frameColor,
                ComposeUtils.packFloats(
                    Dp(this@CanvasRectDrawer.offsetX).toPx(),
                    Dp(this@CanvasRectDrawer.offsetY).toPx()
                ),
                SharedComposables.packFloatPair(
                    Dp(this@CanvasRectDrawer.width).toPx(),
                    Dp(this@CanvasRectDrawer.height).toPx()
                ),
                ScreenUtils.packFloats(
                    VisaRequirementComposables.ContentSpacing.toPx(),
                    VisaRequirementComposables.ContentSpacing.toPx()
                ),
                null,
                112
            )
        }
    }
}
