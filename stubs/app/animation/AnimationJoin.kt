// Join: app.animation is androidx.compose.animation.core (Animatable, AnimationScope, AnimationState, InfiniteTransition and its TransitionAnimationState; AnimationFunctions = SuspendAnimationKt), with the private and internal fields their frame lambdas use
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext

typealias Animatable = androidx.compose.animation.core.Animatable<Any?, AnimationVector>
typealias AnimationScope = androidx.compose.animation.core.AnimationScope<Any?, AnimationVector>
typealias AnimationState = androidx.compose.animation.core.AnimationState<Any?, AnimationVector>
typealias InfiniteTransition = androidx.compose.animation.core.InfiniteTransition
typealias TransitionAnimationState = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>

private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }
private fun <T> Any.read(name: String): T = field(name).get(this) as T

object AnimationFunctions {
    fun updateState(scope: AnimationScope, state: AnimationState) = scope.updateState(state)
    fun durationScale(context: CoroutineContext): Float = context.durationScale
}

val Animatable.internalState: AnimationState get() = read("internalState")
fun Animatable.clampToBounds(value: Any?): Any? =
    javaClass.getDeclaredMethod("clampToBounds", Any::class.java).apply { isAccessible = true }.invoke(this, value)

/** The state behind `value` of a scope or state, which the frame lambdas write directly. */
val AnimationScope.valueState: MutableState<Any?> get() = read("value\$delegate")
val AnimationState.valueState: MutableState<Any?> get() = read("value\$delegate")
fun AnimationScope.velocity(): Any? = velocity

var InfiniteTransition.startTimeNanos: Long
    get() = read("startTimeNanos")
    set(value) = field("startTimeNanos").setLong(this, value)
val InfiniteTransition.runningState: MutableState<Boolean> get() = read("isRunning\$delegate")
val InfiniteTransition.refreshChildNeeded: MutableState<Boolean> get() = read("refreshChildNeeded\$delegate")
/** The backing array of the transition's animation vector, read by index up to its size. */
val List<*>.content: Array<Any?> get() = toTypedArray()

val TransitionAnimationState.transition: InfiniteTransition get() = read("this\$0")
val TransitionAnimationState.valueState: MutableState<Any?> get() = read("value\$delegate")
var TransitionAnimationState.startOnTheNextFrame: Boolean
    get() = read("startOnTheNextFrame")
    set(value) = field("startOnTheNextFrame").setBoolean(this, value)
var TransitionAnimationState.playTimeNanosOffset: Long
    get() = read("playTimeNanosOffset")
    set(value) = field("playTimeNanosOffset").setLong(this, value)
var TransitionAnimationState.isFinished: Boolean
    get() = read("isFinished")
    set(value) = field("isFinished").setBoolean(this, value)
fun TargetBasedAnimation<Any?, AnimationVector>.valueAtNanos(playTimeNanos: Long): Any? = getValueFromNanos(playTimeNanos)
