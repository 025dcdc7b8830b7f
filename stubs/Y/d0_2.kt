// Join: Y.d0_2 is androidx.compose.animation.core.SeekableTransitionState: f = its private transition, g = totalDurationNanos (internal); m on a Transition is its total duration as state; q1 = seekTo
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Y

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

typealias d0_2 = SeekableTransitionState<Any?>

val SeekableTransitionState<*>.f: Transition<*>?
    get() = SeekableTransitionState::class.java.getDeclaredField("transition").apply { isAccessible = true }.get(this) as Transition<*>?

var SeekableTransitionState<*>.g: Long
    get() = totalDurationNanos
    set(value) { totalDurationNanos = value }

val Transition<*>.m: State<Long> get() = derivedStateOf { totalDurationNanos }

suspend fun SeekableTransitionState<Any?>.q1(fraction: Float, targetState: Any?) = seekTo(fraction, targetState)
