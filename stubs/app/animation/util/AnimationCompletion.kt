// Join: app.animation.util.AnimationCompletion.isFinishedAt is androidx.compose.animation.core.Animation.isFinishedFromNanos
package app.animation.util

import androidx.compose.animation.core.Animation

object AnimationCompletion {
    fun isFinishedAt(animation: Animation<*, *>, playTimeNanos: Long): Boolean = animation.isFinishedFromNanos(playTimeNanos)
}
