// Join: support.FloatVectorSpec is compose animation-core's VectorizedFloatAnimationSpec, built from the holder's Animations.
package support

import anim.FloatAnimations
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

class FloatVectorSpec(@JvmField val animations: FloatAnimations) :
    VectorizedFiniteAnimationSpec<AnimationVector> by animations.vectorized()
