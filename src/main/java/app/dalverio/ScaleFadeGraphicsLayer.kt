/*
 * Graphics layer block driven by the bottom sheet's current drag offset, with progress equal to
 * offset divided by maxOffset. Mode 0 derives rotation, scale and translation from progress, and
 * any other mode derives alpha. The offset is read on every invocation, so the layer follows the
 * sheet as it moves.
 */
package app.dalverio

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import androidx.compose.material.ModalBottomSheetState as DismissState

class ScaleFadeGraphicsLayer : Function1<GraphicsLayerScope, Unit> {

    private var mode: Int = 0
    private var progressSource: DismissState? = null
    private var maxOffset: Float = 0f

    constructor(
        progressSource: DismissState,
        maxOffset: Float,
        mode: Int
    ) {
        this.mode = mode
        this.progressSource = progressSource
        this.maxOffset = maxOffset
    }

    override fun invoke(layer: GraphicsLayerScope) {
        when (mode) {
            0 -> invokeGraphicsLayerSlidEntries(layer)
            else -> invokeGraphicsLayerSlidEntries2(layer)
        }
    }

    // Mode 0: Entry animation — rotation, scale, translation from a side
    private fun invokeGraphicsLayerSlidEntries(layer: GraphicsLayerScope) {
        // Progress is not clamped. With offset 150 and maxOffset 300 it is 0.5, giving rotationZ
        // (-90+45)*1.8 = -81, scale 0.85, and translationX of -68 dp in pixels. Offsets past
        // maxOffset extrapolate beyond the end values, and a maxOffset of zero gives infinite or
        // NaN progress.
        val progress = progressSource!!.anchoredState.offset / maxOffset

        // Rotation from side (-90 to 0, scaled by 1.8)
        layer.rotationZ = (-90f + 90f * progress) * 1.8f

        // Scale from 0.7 to 1.0
        val scale = lerp(0.7f, 1.0f, progress)
        layer.scaleX = scale
        layer.scaleY = scale

        // Translation from edge
        val translateX = lerp(136 * layer.density, 0.0f, progress)
        layer.translationX = -translateX

        // The vertical shift starts 16 dp below rest, converted to pixels by the layer density,
        // and falls to 0 at full progress.
        val translateY = lerp(16 * layer.density, 0.0f, progress)
        layer.translationY = translateY
    }

    // Mode 1: Alpha fade animation
    private fun invokeGraphicsLayerSlidEntries2(layer: GraphicsLayerScope) {
        val progress = progressSource!!.anchoredState.offset / maxOffset
        // Alpha runs from 0 at zero offset to 1 at maxOffset; an offset of 75 out of 300 gives
        // 0.25.
        val alpha = lerp(0.0f, 1.0f, progress)
        layer.alpha = alpha
    }
}
