// Stand-in: shared.VectorSpringAnimations is compose animation-core's internal per-dimension Animations of VectorizedSpringSpec.
package shared

import anim.AnimVector
import anim.FloatAnimations
import anim.component
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedSpringSpec

class VectorSpringAnimations(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: AnimVector) : FloatAnimations {
    override fun get(index: Int) = FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.component(index))

    override fun vectorized(): VectorizedFiniteAnimationSpec<AnimationVector> = VectorizedSpringSpec(dampingRatio, stiffness, visibilityThreshold)
}
