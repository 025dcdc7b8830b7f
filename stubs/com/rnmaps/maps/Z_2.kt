// Join: com.rnmaps.maps.Z_2 is material-ripple's StateLayer (internal there; R8 moved it into this package)
package com.rnmaps.maps

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State

/** A ripple's state layer: bounded [a], its alphas [b], the animated alpha [c], the interactions shown [d] and the one on top [e]. */
class Z_2(@JvmField val a: Boolean, @JvmField val b: State<RippleAlpha>) {
    @JvmField val c = Animatable(0f)
    @JvmField val d = ArrayList<Interaction>()
    @JvmField var e: Interaction? = null
}
