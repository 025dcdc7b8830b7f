/*
 * Per-frame callback for a float animation. It turns each new animated value into a scroll step on
 * deltaLimiter, with previousOffset carrying the last applied offset between frames. It cancels
 * the animation once the scroll consumes noticeably less than requested.
 */
package app.lazylist

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

// kind 0 stops the animation once the target offset is reached,
// kind 1 follows the animation clamped to the target offset
class SheetDragDelta private constructor(
    val kind: Int,
    val owner: SheetDragController,
    val targetOffset: Float,
    val previousOffset: Ref.FloatRef,
    val deltaLimiter: ScrollScope,
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {

    /**
     * Argument order selects the kind: target first gives kind 0, controller first gives kind 1.
     */
    constructor(target: Float, controller: SheetDragController, offsetRef: Ref.FloatRef, deltaLimiter: ScrollScope) : this(
        kind = 0,
        owner = controller,
        targetOffset = target,
        previousOffset = offsetRef,
        deltaLimiter = deltaLimiter
    )

    constructor(controller: SheetDragController, target: Float, offsetRef: Ref.FloatRef, deltaLimiter: ScrollScope) : this(
        kind = 1,
        owner = controller,
        targetOffset = target,
        previousOffset = offsetRef,
        deltaLimiter = deltaLimiter
    )

    override fun invoke(animationScope: AnimationScope<Float, AnimationVector1D>) {
        when (kind) {
            0 -> {
                // Once the value's magnitude reaches the target's, one last step to the clamped
                // target is scrolled and the animation is cancelled in every case.
                if (Math.abs(animationScope.value) >= Math.abs(targetOffset)) {
                    val delta = SheetDragController.clampToTarget(animationScope.value, targetOffset) - previousOffset.element
                    if (Math.abs(delta - deltaLimiter.scrollBy(delta)) > 0.5f) {
                        animationScope.cancelAnimation()
                    }
                    animationScope.cancelAnimation()
                } else {
                    val delta = animationScope.value - previousOffset.element
                    // A shortfall above 0.5 between requested and consumed delta stops the
                    // animation; e.g. previous 10, value 25, consumed 12 leaves 3 unconsumed and
                    // cancels.
                    if (Math.abs(delta - deltaLimiter.scrollBy(delta)) > 0.5f) {
                        animationScope.cancelAnimation()
                    }
                    // Kind 0 records the animation value itself, not the amount consumed.
                    previousOffset.element = animationScope.value
                }
            }
            else -> {
                val current = animationScope.value
                val clamped = SheetDragController.clampToTarget(current, targetOffset)
                val delta = clamped - previousOffset.element
                val limited = deltaLimiter.scrollBy(delta)
                if (Math.abs(delta - limited) > 0.5f || clamped != animationScope.value) {
                    animationScope.cancelAnimation()
                }
                // Kind 1 advances by what was actually consumed, so any remainder is not counted;
                // e.g. previous 40, clamped 50, consumed 10 gives 50, and the animation continues
                // if clamped equals the value.
                previousOffset.element += limited
            }
        }
    }
}
