/*
 * Draws the content and then a bordered background, each faded by its own progress state. A
 * progress from 0.01 to 0.99 draws into an offscreen layer whose Paint alpha is that progress,
 * above 0.99 draws directly, and below 0.01 is skipped. The background is drawn second, so it
 * paints over the content.
 */
package ui.effects.fade

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.LayoutDirection

internal class FadeDrawModifier(
    private val graphicsLayer: Paint,
    private val brush: Shape,
    private val size: Long,
    private val fadeStyle: FadeStyle,
    private val brushState: Ref<Outline>,
    private val layoutDirectionState: Ref<LayoutDirection>,
    private val sizeState: Ref<Size>,
    private val firstProgress: State<Float>,
    private val secondProgress: State<Float>,
    private val alphaState: State<Float>,
) : Function1<ContentDrawScope, Unit> {

	/**
	 * The shared Refs for size and layout direction are written only after drawing, so
	 * drawBorderedBackground receives the values stored by the previous pass.
	 */
	override fun invoke(drawScope: ContentDrawScope) {
		val progress = firstProgress.value
	
		// Partially faded content is drawn inside an alpha layer
		if (progress in 0.01f..0.99f) {
			graphicsLayer.alpha = firstProgress.value
	
			val canvas = drawScope.drawContext.canvas
			val bounds = drawScope.drawContext
			val sizeSnapshot = Rect(
				offset = Offset.Zero,
				size = bounds.size
			)
	
			// The layer covers the whole draw size; restore() composites it using the Paint's
			// alpha, e.g. 0.5 gives half-transparent content.
			canvas.saveLayer(sizeSnapshot, graphicsLayer)
			with(drawScope) { this.drawContent() }
			canvas.restore()
		} else if (firstProgress.value >= 0.99f) {
			drawScope.drawContent()
		}
		val fadeSecond = secondProgress.value
	
		if (fadeSecond in 0.01f..0.99f) {
			// Reuses the same Paint and overwrites the alpha set for the content layer, which was
			// already composited by restore().
			graphicsLayer.alpha = secondProgress.value
	
			val canvas = drawScope.drawContext.canvas
			val bounds = drawScope.drawContext
			val sizeSnapshot = Rect(
				offset = Offset.Zero,
				size = bounds.size
			)
	
			canvas.saveLayer(sizeSnapshot, graphicsLayer)
	
			val alphaSnapshot = alphaState.value
			with(drawScope) {
				drawBorderedBackground(
					brush, this@FadeDrawModifier.size, fadeStyle, alphaSnapshot,
					brushState.value,
					layoutDirectionState.value,
					sizeState.value
				)
			}
	
			canvas.restore()
		} else if (secondProgress.value >= 0.99f) {
			val alphaSnapshot = alphaState.value
			with(drawScope) {
				drawBorderedBackground(
					brush, this@FadeDrawModifier.size, fadeStyle, alphaSnapshot,
					brushState.value,
					layoutDirectionState.value,
					sizeState.value
				)
			}
		}
	
		// Remember the size and layout direction of this draw pass
		val dsize = drawScope.size
	
		sizeState.value = dsize
	
		layoutDirectionState.value = drawScope.layoutDirection
	}
}
