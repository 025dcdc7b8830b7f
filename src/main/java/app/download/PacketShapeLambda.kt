/*
 * Holds two reusable pieces of the packet banner: a path builder for the card outline, which
 * PostCheckoutScreen wraps in a GenericShape, and the row content of the download button.
 */
package app.download

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import app.style.TypographyDefaults
import app.checkout.models.AppUtils

/**
 * In the shape, each corner is a cubic whose control points both sit on the corner, with a radius
 * of 24 dp in pixels. The left corner starts at y 0, but the right side starts at the notch depth,
 * so the right half of the card is lower by 46 dp. For example, with a 300 px width the top runs
 * flat to x 150, then slopes down to x 150 + 62 dp. close() draws the straight left edge back to
 * the start.
 */
internal object PacketShapeLambda {

    // Rounded card outline whose top edge steps down from the centre to leave a notch on the right
    val shape: Path.(Size, LayoutDirection) -> Unit = { size, _ ->
        val borderRadiusPx = AppUtils.dpToPixels(24)

        moveTo(0f, borderRadiusPx)
        cubicTo(0f, 0f, 0f, 0f, borderRadiusPx, 0f)

        val centerX = size.width / 2f

        val waveWidthPx = AppUtils.dpToPixels(62)
        val waveHeightPx = AppUtils.dpToPixels(46)

        lineTo(centerX, 0f)
        val startX = centerX + waveWidthPx

        lineTo(startX, waveHeightPx)
        lineTo(size.width - borderRadiusPx, waveHeightPx)

        cubicTo(
            size.width,
            waveHeightPx,
            size.width,
            waveHeightPx,
            size.width,
            waveHeightPx + borderRadiusPx
        )

        lineTo(size.width, size.height - borderRadiusPx)

        cubicTo(
            size.width,
            size.height,
            size.width,
            size.height,
            size.width - borderRadiusPx,
            size.height
        )

        lineTo(borderRadiusPx, size.height)

        cubicTo(
            0f,
            size.height,
            0f,
            size.height,
            0f,
            size.height - borderRadiusPx
        )
        close()
    }

    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Download Final Packet",
            color = Color.White,
            style = TypographyDefaults.headlineSmall
        )
    }
}
