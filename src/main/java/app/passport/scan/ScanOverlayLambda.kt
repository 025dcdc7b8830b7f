/*
 * One class serves four callbacks chosen by kind, each parameterised by threshold. Kind 0 dims the
 * drawing scope with black at 0.4 alpha and draws a yellow rounded frame. Kind 1 subtracts
 * threshold from a number and clamps the result at zero. Kind 2 sets a layer's alpha to threshold.
 * Any other kind returns an integer x offset of threshold rounded.
 */
package app.passport.scan

import shared.SharedComposables
import app.corner.CornerRadii
import app.geometry.OffsetPacking
import app.geometry.size.SizeValues
import app.graphics.Color2
import app.graphics.LayerScope
import app.graphics.draw.DrawHelpers
import app.graphics.draw.DrawingScope
import app.helpers.SizePacking
import ui.density.OffsetResult
import shared.intOffset
import app.graphics.draw.toPx
import app.graphics.draw.size
import app.graphics.setAlpha
import androidx.compose.ui.unit.Dp
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Lambda functions for scan overlay
 */
class ScanOverlayLambda(
    val threshold: Float,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * The no-argument form is kind 1 with threshold 0.07. So an input of 0.5 yields 0.43, and 0.05
     * yields 0.
     */
    constructor() : this(0.07f, 1)

    companion object {
        /** Kind 0 draws the guide frame for a width given in dp. */
        operator fun invoke(threshold: Dp, kind: Int) = ScanOverlayLambda(threshold.value, kind)
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = value as DrawingScope
                DrawHelpers.drawRect(scope, Color2.withAlpha(Color2.black, 0.4f), 0L, 0L, 0f, null, 126)

                val h = scope.toPx(threshold)
                // Frame height is threshold in px divided by 1.42. For example, 284 px gives 200
                // px, and top centres that height in the scope.
                val frameHeight = h / 1.42f
                val margin = VisaRequirementComposables.frameMargin
                // The width spans the scope minus one margin on each side, and left starts one
                // margin in, so the frame is horizontally centred.
                val frameWidth = SizeValues.width(scope.size()) - scope.toPx(2 * margin)
                val top = (SizeValues.height(scope.size()) / 2f - frameHeight / 2f)
                val left = scope.toPx(margin)
                val cornerRadius = VisaRequirementComposables.frameCornerRadius

                DrawHelpers.drawRoundRect(
                    scope,
                    Color2.yellow,
                    OffsetPacking.offset(left, top),
                    SizePacking.size(frameWidth, frameHeight),
                    CornerRadii.of(scope.toPx(cornerRadius), scope.toPx(cornerRadius)),
                    null,
                    112
                )
                Unit
            }
            1 -> {
                val visaPhase = value as Number
                max(visaPhase.toFloat() - threshold, 0f)
            }
            2 -> {
                val visaCanvas = value as LayerScope
                visaCanvas.setAlpha(threshold)
                Unit
            }
            else -> {
                OffsetResult(SharedComposables.intOffset(threshold.roundToInt(), 0))
            }
        }
    }
}
