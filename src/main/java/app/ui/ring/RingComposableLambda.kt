/*
 * Holds every argument of a RingProgress call, so the ring can be passed around as an object and
 * rendered later by invoking it inside a composition. Each call forwards the stored values
 * unchanged.
 */
package app.ui.ring

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class RingComposableLambda(
    private val width: Float,
    private val steps: Int,
    private val maxSteps: Int,
    private val color: Color,
    private val strokeWidth: Float,
    private val brush: Brush,
    private val alpha: Float,
    private val trackColor: Color,
    private val progressColor: Color,
    private val label: String
) {
    @Composable
    operator fun invoke() {
        RingProgress(
            width = width, steps = steps, maxSteps = maxSteps,
            color = color, strokeWidth = strokeWidth, brush = brush,
            alpha = alpha,
            trackColor = trackColor,
            progressColor = progressColor,
            label = label)
    }
}
