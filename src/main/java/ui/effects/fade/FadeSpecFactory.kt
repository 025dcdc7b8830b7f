/*
 * Factories for endlessly repeating tweens, each with a 200 ms delay: the short one runs 600 ms
 * and reverses, the long one runs 1700 ms and restarts.
 */
package ui.effects.fade

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

internal val shortSpec: () -> InfiniteRepeatableSpec<Float> = { infiniteRepeatable(tween(durationMillis = 600, delayMillis = 200), repeatMode = RepeatMode.Reverse) }
internal val longSpec: () -> InfiniteRepeatableSpec<Float> = { infiniteRepeatable(tween(durationMillis = 1700, delayMillis = 200), repeatMode = RepeatMode.Restart) }
