// Join: q0.w_2 is the text-field magnifier's animate-to-offset coroutine (androidx.compose.foundation.text.selection, internal there)
package q0

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/** Animates the magnifier's Animatable to the packed offset [target] with the magnifier's spring. */
@Suppress("UNUSED_PARAMETER")
fun w_2(animatable: Y.d_2, target: Long, completion: Any?): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(T0.c_2(target), SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f)))
}
