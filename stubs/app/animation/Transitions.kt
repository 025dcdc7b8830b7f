// Join: app.animation.Transitions is the EnterExitTransitionKt facade of androidx.compose.animation; slideIn/slideOut take only the offset lambda (default spec), read as the vertical slides
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

object Transitions {
    fun slideIn(offset: (Any) -> Any): EnterTransition = slideInVertically(initialOffsetY = { offset(it) as Int })
    fun slideOut(offset: (Any) -> Any): ExitTransition = slideOutVertically(targetOffsetY = { offset(it) as Int })
}
