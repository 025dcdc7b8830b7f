// Stand-in for com.google.accompanist:accompanist-placeholder (not served): a placeholder box with a moving shimmer.
package com.google.accompanist.placeholder

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import kotlin.math.max

interface PlaceholderHighlight {
    val animationSpec: InfiniteRepeatableSpec<Float>?
    fun brush(progress: Float, size: Size): Brush
    fun alpha(progress: Float): Float

    companion object
}

private class Shimmer(private val highlightColor: Color, override val animationSpec: InfiniteRepeatableSpec<Float>, private val progressForMaxAlpha: Float) :
    PlaceholderHighlight {
    override fun brush(progress: Float, size: Size): Brush = Brush.radialGradient(
        colors = listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)),
        center = Offset.Zero,
        radius = (max(size.width, size.height) * progress * 2).coerceAtLeast(0.01f),
    )

    override fun alpha(progress: Float): Float = when {
        progress <= progressForMaxAlpha -> progress / progressForMaxAlpha
        else -> 1f - (progress - progressForMaxAlpha) / (1f - progressForMaxAlpha)
    }
}

fun PlaceholderHighlight.Companion.shimmer(
    highlightColor: Color,
    animationSpec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(tween(1700, delayMillis = 200), RepeatMode.Restart),
    progressForMaxAlpha: Float = 0.6f,
): PlaceholderHighlight = Shimmer(highlightColor, animationSpec, progressForMaxAlpha)

/** While [visible], hides the content under a box of [color] with the [highlight] drawn over it. */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color,
    shape: Shape = RectangleShape,
    highlight: PlaceholderHighlight? = null,
): Modifier = composed {
    val spec = highlight?.animationSpec
    val progress = if (visible && spec != null) {
        rememberInfiniteTransition(label = "placeholder").animateFloat(0f, 1f, spec, label = "highlight").value
    } else 0f
    drawWithContent {
        if (!visible) {
            drawContent()
        } else {
            val outline = shape.createOutline(size, layoutDirection, this)
            drawOutline(outline, color)
            if (highlight != null) drawOutline(outline, highlight.brush(progress, size), alpha = highlight.alpha(progress))
        }
    }
}
