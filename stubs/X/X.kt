// Join: X is androidx.compose.animation (C_2 = EnterExitTransitionKt, i_2 = AnimatedContentScope)
package X

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.Alignment
import e0.bit

typealias i_2 = AnimatedContentScope

object C_2 {
    /** fadeIn(animationSpec, initialAlpha) with the default mask. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(spec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int): EnterTransition =
        if (mask.bit(0) || spec == null) fadeIn(initialAlpha = if (mask.bit(1)) 0f else initialAlpha) else fadeIn(spec, if (mask.bit(1)) 0f else initialAlpha)

    /** fadeOut(animationSpec) with the default mask. */
    @JvmStatic fun e(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask.bit(0) || spec == null) fadeOut() else fadeOut(spec)

    /** expandVertically(expandFrom = alignment). */
    @JvmStatic fun b(alignment: Alignment.Vertical, mask: Int): EnterTransition = expandVertically(expandFrom = alignment)

    /** shrinkVertically(shrinkTowards = alignment). */
    @JvmStatic fun h(alignment: Alignment.Vertical, mask: Int): ExitTransition = shrinkVertically(shrinkTowards = alignment)

    /** slideInHorizontally(initialOffsetX). */
    @JvmStatic fun k(offset: (Int) -> Int): EnterTransition = slideInHorizontally(initialOffsetX = offset)

    /** slideOutHorizontally(targetOffsetX). */
    @JvmStatic fun l(offset: (Int) -> Int): ExitTransition = slideOutHorizontally(targetOffsetX = offset)
}

typealias x_2 = androidx.compose.animation.EnterExitState
typealias n_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
typealias v_2 = androidx.compose.animation.ContentTransform
typealias U_2 = androidx.compose.animation.SizeTransform
typealias H_2 = EnterTransition
typealias I_2 = ExitTransition

/** EnterTransition.None and ExitTransition.None. */
val EnterTransition.Companion.b: EnterTransition get() = EnterTransition.None
val ExitTransition.Companion.b: ExitTransition get() = ExitTransition.None

/** AnimatedContentTransitionScope: a = initialState, b = targetState. */
fun androidx.compose.animation.AnimatedContentTransitionScope<*>.a(): Any? = initialState
fun androidx.compose.animation.AnimatedContentTransitionScope<*>.b(): Any? = targetState
