// Join: Dj.b_2 is material-ripple's ripple indication instance (internal there): J0 = addRipple, Y0 = removeRipple, b = its StateLayer
package Dj

import androidx.compose.foundation.interaction.PressInteraction
import com.rnmaps.maps.Z_2
import kotlinx.coroutines.CoroutineScope

abstract class b_2(@JvmField val b: Z_2) {
    abstract fun J0(interaction: PressInteraction.Press, scope: CoroutineScope)
    abstract fun Y0(interaction: PressInteraction.Press)
}
