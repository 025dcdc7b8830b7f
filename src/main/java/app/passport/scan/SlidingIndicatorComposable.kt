/*
 * Draws a 36dp wide, full-height white gradient that sweeps back and forth across the available
 * width without end, reversing every 800ms. Each composition compares the animated offset with the
 * one from the previous composition to find the sweep direction. When the bar moves left, the
 * gradient is rotated 180 degrees, so its opaque edge always trails the motion and its transparent
 * edge leads.
 */
package app.passport.scan

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object SlidingIndicatorComposable {
    /**
     * The offset runs from -36dp, just off the left edge because the bar is 36dp wide, to
     * maxWidth, just past the right edge. For example, with maxWidth at 300dp the bar travels
     * 336dp on each 800ms leg.
     */
    val Content: @Composable BoxWithConstraintsScope.() -> Unit = {
        val infiniteTransition = rememberInfiniteTransition()
        val xOffsetState = infiniteTransition.animateValue(
            initialValue = (-36).dp,
            targetValue = maxWidth,
            typeConverter = Dp.VectorConverter,
            animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
            label = "xOffset_anim"
        )
        // Remembers the last offset so the gradient can be flipped to trail the sweep direction
        val previousOffset = remember { mutableStateOf(xOffsetState.value) }
        val direction = remember(xOffsetState.value) {
            // Recomputed only when the offset changes, and an equal offset counts as left, so the
            // bar starts rotated until rightward motion is seen. previousOffset is updated after
            // this block during composition, so the comparison always uses the value from the last
            // composition.
            if (xOffsetState.value > previousOffset.value) "right" else "left"
        }
        previousOffset.value = xOffsetState.value
        Box(
            modifier = Modifier
                .offset(x = xOffsetState.value)
                .rotate(if (direction != "right") 180f else 0f)
                .width(36.dp)
                .fillMaxHeight(1f)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color.White.copy(alpha = 0.6f),
                            Color.White.copy(alpha = 0.4f),
                            Color.White.copy(alpha = 0.2f),
                            Color.Transparent
                        )
                    )
                )
        )
    }
}
