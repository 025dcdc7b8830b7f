/*
 * Supplies NavHost slide animations: kinds 0 and 2 slide in, 1 and 3 slide out, leftward for 0 and
 * 1, rightward for 2 and 3, each over a 700 ms tween. Any other kind acts as 3. The companion
 * holds one shared instance per kind.
 */
package app.checkout.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/**
 * NavHost slide transitions; [kind] selects enter or exit and the slide direction.
 */
class SlideTransitions(
    arity: Int,
    val kind: Int
) : Lambda<Any?>(arity), Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    /**
     * The result is typed Any?, so callers must treat it as an enter or exit transition according
     * to kind.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        return when (kind) {
            0 -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
            1 -> scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
            2 -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
            else -> scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
        }
    }

    /**
     * Each instance is built with arity 1 and reused wherever that transition is needed.
     */
    companion object {
        @JvmField
        val enterForward = SlideTransitions(1, 0)

        @JvmField
        val exitForward = SlideTransitions(1, 1)

        @JvmField
        val enterBackward = SlideTransitions(1, 2)

        @JvmField
        val exitBackward = SlideTransitions(1, 3)
    }
}
