// Join: app.hashing HashCombiner is compose animation's InfiniteTransition.TransitionAnimationState (owner = its transition, record = animation, startPending = startOnTheNextFrame), HashRecord = TargetBasedAnimation, HashSpec = AnimationSpec
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")
package app.hashing

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState
import app.animation.InfiniteTransition
import app.animation.TransitionAnimationState
import app.animation.refreshChildNeeded
import app.animation.startOnTheNextFrame
import app.animation.transition

typealias HashCombiner = TransitionAnimationState
typealias HashRecord = TargetBasedAnimation<Any?, AnimationVector>
typealias HashSpec = AnimationSpec<Any?>

var TransitionAnimationState.initialValue: Any?
    get() = this.initialValue
    set(value) { this.initialValue = value }
var TransitionAnimationState.targetValue: Any?
    get() = this.targetValue
    set(value) { this.targetValue = value }
var TransitionAnimationState.record: HashRecord
    get() = animation
    set(value) { animation = value }
val TransitionAnimationState.converter: TwoWayConverter<Any?, AnimationVector> get() = typeConverter
val TransitionAnimationState.owner: InfiniteTransition get() = transition
val InfiniteTransition.refreshNeeded: MutableState<Boolean> get() = refreshChildNeeded
var TransitionAnimationState.isFinished: Boolean
    get() = this.isFinished
    set(value) { this.isFinished = value }
var TransitionAnimationState.startPending: Boolean
    get() = startOnTheNextFrame
    set(value) { startOnTheNextFrame = value }
