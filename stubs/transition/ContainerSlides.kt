// Join: transition.AnimationHost is androidx.compose.animation.AnimatedContentTransitionScope; its slideIntoContainer / slideOutOfContainer by SlideDirection code (0 Left .. 5 End), for Java callers
package transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

object ContainerSlides {
    private val directions = listOf(SlideDirection.Left, SlideDirection.Right, SlideDirection.Up, SlideDirection.Down, SlideDirection.Start, SlideDirection.End)

    @JvmStatic fun slideIntoContainer(host: AnimatedContentTransitionScope<*>, towards: Int, spec: FiniteAnimationSpec<IntOffset>): EnterTransition =
        directions.getOrNull(towards)?.let { host.slideIntoContainer(it, spec) } ?: EnterTransition.None

    @JvmStatic fun slideOutOfContainer(host: AnimatedContentTransitionScope<*>, towards: Int, spec: FiniteAnimationSpec<IntOffset>): ExitTransition =
        directions.getOrNull(towards)?.let { host.slideOutOfContainer(it, spec) } ?: ExitTransition.None
}
