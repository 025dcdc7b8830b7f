package app.ui.ring

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppTypography

/**
 * A ring of [width] dp: the [trackColor] track, and a [brush] arc whose sweep animates to the share
 * of [steps] done out of [maxSteps]. The count and [label] sit in the middle.
 */
@Composable
fun RingProgress(
    width: Float, steps: Int, maxSteps: Int, color: Color, strokeWidth: Float, brush: Brush,
    alpha: Float, trackColor: Color, progressColor: Color, label: String
) {
    val sweep = animateFloatAsState(if (maxSteps > 0) 360f * steps.coerceIn(0, maxSteps) / maxSteps else 0f, label = label)
    Box(
        Modifier.size(width.dp).alpha(alpha).drawBehind(DrawBehindArc(trackColor, strokeWidth.dp, brush, strokeWidth.dp, sweep)),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text("$steps/$maxSteps", style = AppTypography.titleMedium, color = progressColor)
            Text(label, style = AppTypography.bodySmall, color = color)
        }
    }
}
