// Stand-in: spring.SpringAnimations is compose animation-core's internal one-spring Animations of VectorizedSpringSpec.
package spring

import anim.FloatAnimations
import androidx.compose.animation.core.FloatSpringSpec

class SpringAnimations : FloatAnimations {
    lateinit var floatSpring: FloatSpringSpec

    override fun get(index: Int) = floatSpring
}
