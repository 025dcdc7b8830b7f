/*
 * Writes layer properties from three captured states into a GraphicsLayerScope each time the layer
 * block runs, and branch decides how each state is read.
 */
package app.contacts.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * graphicsLayer block. [branch] 0 applies an offset, alpha and uniform scale;
 * any other branch applies a uniform scale, rotation and transform origin.
 */
class GraphicsLayerBlock(
    private val offsetState: MutableState<*>,
    private val alphaState: State<Float>,
    private val scaleState: State<Float>,
    private val branch: Int,
) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(scope: GraphicsLayerScope) {
        // Each state means something different per branch: offsetState must hold an Offset in
        // branch 0 and a TransformOrigin otherwise, or the cast throws ClassCastException.
        when (branch) {
            0 -> {
                scope.translationX = (offsetState.value as Offset).x
                scope.translationY = (offsetState.value as Offset).y
                scope.alpha = alphaState.value
                scope.scaleX = scaleState.value
                scope.scaleY = scaleState.value
            }
            else -> {
                // Here alphaState drives both scale axes and scaleState is read as the Z rotation
                // in degrees, whatever their names say.
                scope.scaleX = alphaState.value
                scope.scaleY = alphaState.value
                scope.rotationZ = scaleState.value
                scope.transformOrigin = offsetState.value as TransformOrigin
            }
        }
    }
}
