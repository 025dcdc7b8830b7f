/*
 * Graphics layer block that gives content a quarter turn about the z axis: index 0 sets rotationZ
 * to -90 degrees, and any other index sets it to 90.
 */
package app.dalverio

import androidx.compose.ui.graphics.GraphicsLayerScope

class RotateGraphicsLayer : Function1<GraphicsLayerScope, Unit> {

    private var rotationIndex: Int = 0

    companion object {
        val CounterClockwiseRotation = RotateGraphicsLayer(0)
        val ClockwiseRotation = RotateGraphicsLayer(1)
    }

    private constructor(rotationIndex: Int) {
        this.rotationIndex = rotationIndex
    }

    /**
     * Assigns rotationZ outright, replacing any rotation set earlier on the same layer scope.
     */
    override fun invoke(layer: GraphicsLayerScope) {
        when (rotationIndex) {
            0 -> layer.rotationZ = -90.0f
            else -> layer.rotationZ = 90.0f
        }
    }
}
