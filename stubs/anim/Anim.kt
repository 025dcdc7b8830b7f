// Join: anim.* are compose animation-core types (AnimVector=AnimationVector, FloatSpring=FloatSpringSpec, FloatAnimations=the internal Animations, VectorAnimation=VectorizedFiniteAnimationSpec)
package anim

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec

typealias AnimVector = AnimationVector
typealias FloatSpring = FloatSpringSpec

interface FloatAnimations {
    operator fun get(index: Int): FloatAnimationSpec

    fun vectorized(): VectorizedFiniteAnimationSpec<AnimationVector> = VectorizedFloatAnimationSpec(get(0))
}

interface VectorAnimation : VectorizedFiniteAnimationSpec<AnimationVector> {
    fun isReady(): Boolean

    override val isInfinite: Boolean get() = isReady()
}

fun AnimationVector.component(index: Int): Float = when (this) {
    is AnimationVector1D -> value
    is AnimationVector2D -> if (index == 0) v1 else v2
    is AnimationVector3D -> when (index) { 0 -> v1; 1 -> v2; else -> v3 }
    is AnimationVector4D -> when (index) { 0 -> v1; 1 -> v2; 2 -> v3; else -> v4 }
}
