// Join: r0 Button internals as PaymentComposables.SurfaceCard inlines them: d0_2 = ButtonElevation (a..e = DefaultButtonElevation's default, pressed, disabled, hovered and focused levels), b0_2 and c0_2 = the two effects of DefaultButtonElevation.elevation, K_2.e = Button's semantics block
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package r0

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ButtonElevation
import androidx.compose.material.animateElevation
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

typealias d0_2 = ButtonElevation

private fun ButtonElevation.level(name: String): Float =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.getFloat(this)

val ButtonElevation.a: Float get() = level("defaultElevation")
val ButtonElevation.b: Float get() = level("pressedElevation")
val ButtonElevation.c: Float get() = level("disabledElevation")
val ButtonElevation.d: Float get() = level("hoveredElevation")
val ButtonElevation.e: Float get() = level("focusedElevation")

/** The first effect: keeps [interactions] to the hovers, focuses and presses under way in [source]. */
fun b0_2(source: InteractionSource?, interactions: SnapshotStateList<Any?>, completion: Any?): mj.n_2 {
    val block: suspend CoroutineScope.() -> Unit = {
        source!!.interactions.collect { interaction ->
            when (interaction) {
                is HoverInteraction.Enter -> interactions.add(interaction)
                is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                is FocusInteraction.Focus -> interactions.add(interaction)
                is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
            }
        }
    }
    return block as mj.n_2
}

/**
 * The second effect: moves [animatable] to [target] dp, at once when disabled, otherwise animated
 * from the interaction whose level it was heading for to [interaction].
 */
fun c0_2(animatable: Animatable<*, *>, target: Float, enabled: Boolean, elevation: ButtonElevation, interaction: Any?, completion: Any?): mj.n_2 {
    val block: suspend CoroutineScope.() -> Unit = {
        val dp = animatable as Animatable<Dp, *>
        if (!enabled) {
            dp.snapTo(Dp(target))
        } else {
            val last = when (dp.targetValue) {
                Dp(elevation.b) -> PressInteraction.Press(Offset.Zero)
                Dp(elevation.d) -> HoverInteraction.Enter()
                Dp(elevation.e) -> FocusInteraction.Focus()
                else -> null
            }
            dp.animateElevation(Dp(target), last, interaction as Interaction?)
        }
    }
    return block as mj.n_2
}

/** Button's semantics block: the Button role. */
object K_2 {
    @JvmField val e: (SemanticsPropertyReceiver) -> Unit = { it.role = Role.Button }
}
