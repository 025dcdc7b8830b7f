// Join: androidx.compose.ui.graphics.a_2 is an R8-merged bag of GraphicsLayerModifierKt.graphicsLayer
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, block: GraphicsLayerScope.() -> Unit): Modifier = modifier.graphicsLayer(block)

    /**
     * graphicsLayer$default with the arguments R8 kept (scaleX, scaleY, alpha, translationX, translationY, shape, clip);
     * mask bit n set = argument n of the full graphicsLayer left at its default.
     */
    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shape: Shape?, clip: Boolean, mask: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (mask and 1 == 0) scaleX else 1f,
        scaleY = if (mask and 2 == 0) scaleY else 1f,
        alpha = if (mask and 4 == 0) alpha else 1f,
        translationX = if (mask and 8 == 0) translationX else 0f,
        translationY = if (mask and 16 == 0) translationY else 0f,
        shape = if (mask and (1 shl 11) == 0 && shape != null) shape else RectangleShape,
        clip = if (mask and (1 shl 12) == 0) clip else false,
    )
}
