// Join: y0 is androidx.compose.material.ripple (g_2 = RippleAlpha; s_2, w_2, x_2 = StateLayer's default tween and its alpha animations, internal there; v_2.a = LocalRippleTheme)
package y0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.material.ripple.RippleAlpha
import com.rnmaps.maps.Z_2
import kotlinx.coroutines.CoroutineScope

typealias g_2 = RippleAlpha

/** RippleAlpha: a = dragged, b = focused, c = hovered. */
val RippleAlpha.a: Float get() = draggedAlpha
val RippleAlpha.b: Float get() = focusedAlpha
val RippleAlpha.c: Float get() = hoveredAlpha

object s_2 {
    /** The state layer's default enter and exit animation. */
    @JvmField
    val a = TweenSpec<Float>(durationMillis = 15, easing = LinearEasing)
}

/** Animates the state layer's alpha to [targetAlpha]. */
@Suppress("UNUSED_PARAMETER")
fun w_2(stateLayer: Z_2, targetAlpha: Float, spec: AnimationSpec<Float>, completion: Any?): suspend CoroutineScope.() -> Unit = {
    stateLayer.c.animateTo(targetAlpha, spec)
}

/** Animates the state layer's alpha back to 0. */
@Suppress("UNUSED_PARAMETER")
fun x_2(stateLayer: Z_2, spec: AnimationSpec<Float>, completion: Any?): suspend CoroutineScope.() -> Unit = {
    stateLayer.c.animateTo(0f, spec)
}

/** v_2.a is LocalRippleTheme (deprecated at error level in material 1.7); its a(value) is provides. */
object v_2 {
    @JvmField val a = RippleThemeLocal()

    @Suppress("DEPRECATION_ERROR")
    class RippleThemeLocal {
        fun a(value: androidx.compose.material.ripple.RippleTheme): androidx.compose.runtime.ProvidedValue<*> =
            androidx.compose.material.ripple.LocalRippleTheme provides value
    }
}
