package capture

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/** Where the face goes on the photo screens: an upright oval filling most of the width, in the upper middle. */
private fun faceOval(size: Size): Pair<Offset, Size> {
    val width = size.width * 0.7f
    val height = width * 1.3f
    return Offset((size.width - width) / 2, (size.height - height) / 2.5f) to Size(width, height)
}

/** Dims everything but the face oval; [content] is drawn over it. */
@Composable
fun captureOverlay(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier) {
        Canvas(modifier = Modifier.matchParentSize().graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)) {
            drawRect(Color.Black.copy(alpha = 0.6f))
            val (topLeft, ovalSize) = faceOval(size)
            drawOval(Color.Transparent, topLeft, ovalSize, blendMode = BlendMode.Clear)
        }
        content()
    }
}

/** The outline of the face oval; it turns from white to green as [progress] goes from 0 to 1. */
@Composable
fun captureFrame(modifier: Modifier, progress: Float) {
    Canvas(modifier = modifier) {
        val (topLeft, ovalSize) = faceOval(size)
        val color = Color(
            red = 1f - progress * (1f - 0x4C / 255f),
            green = 1f - progress * (1f - 0xAF / 255f),
            blue = 1f - progress * (1f - 0x50 / 255f)
        )
        drawOval(color, topLeft, ovalSize, style = Stroke(width = 3.dp.toPx()))
    }
}
