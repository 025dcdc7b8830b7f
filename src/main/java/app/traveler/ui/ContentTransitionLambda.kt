/*
 * Supplies each piece of a horizontal slide transition from one lambda class whose index picks the
 * behaviour: selection update, layer change, slide offsets or the whole ContentTransform. The
 * default branch builds 500 ms slide-in and slide-out animations whose offset lambdas are
 * instances of this class with indices 2 and 3, so one direction flag drives both.
 */
package app.traveler.ui

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.dispatch4.SelectionState
import kotlin.jvm.internal.Lambda

class ContentTransitionLambda(
    val `$isForward`: Boolean,
    val `$index`: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (this.`$index`) {
        0 -> {
            val `$this$null`: SelectionState? = p1 as SelectionState?
            `$this$null`?.withSelected(this.`$isForward`)
        }
        1 -> {
            val `$this$null`: GraphicsLayerScope = p1 as GraphicsLayerScope
            // Only forward moves change the layer; a backward move leaves it as it is.
            if (this.`$isForward`) {
                `$this$null`.j(1.2f)
                `$this$null`.k(1.2f)
                `$this$null`.w(`$this$null`.e() * 12)
            }
            Unit
        }
        // With a width of 1080, forward gives an initial offset of -1080, so new content enters
        // from the left, and index 3 sends old content out to +1080; backward flips both signs.
        2 -> {
            val it: Int = (p1 as Number).toInt()
            if (this.`$isForward`) -it else it
        }
        3 -> {
            val it: Int = (p1 as Number).toInt()
            if (!this.`$isForward`) -it else it
        }
        else -> ContentTransform(
            slideInHorizontally(
                animationSpec = tween(500),
                initialOffsetX = ContentTransitionLambda(`$isForward`, 2) as (Int) -> Int,
            ),
            slideOutHorizontally(
                animationSpec = tween(500),
                targetOffsetX = ContentTransitionLambda(`$isForward`, 3) as (Int) -> Int,
            ),
        )
    }
}
