// Join: d0 is androidx.compose.foundation.interaction (MutableInteractionSource and the press, hover, focus and drag interactions)
package d0

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

typealias k_2 = MutableInteractionSource
typealias j_2 = Interaction
typealias m_2 = PressInteraction.Press
typealias n_2 = PressInteraction.Release
typealias l = PressInteraction.Cancel
typealias h_2 = HoverInteraction.Enter
typealias i_2 = HoverInteraction.Exit
typealias d_2 = FocusInteraction.Focus
typealias e_2 = FocusInteraction.Unfocus
typealias b_2 = DragInteraction.Start
typealias c_2 = DragInteraction.Stop
typealias a_2 = DragInteraction.Cancel

/** PressInteraction.Press at a packed Offset (x in the high 32 bits, y in the low). */
fun m_2(position: Long): PressInteraction.Press =
    PressInteraction.Press(Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt())))

/** emit(interaction) with the continuation passed by hand. */
fun MutableInteractionSource.a(interaction: Interaction, continuation: Continuation<*>): Any? = InteractionJvm.emit(this, interaction, continuation)

/** The interaction each end-interaction closes. */
val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
val PressInteraction.Release.a: PressInteraction.Press get() = press
val PressInteraction.Cancel.a: PressInteraction.Press get() = press
val DragInteraction.Stop.a: DragInteraction.Start get() = start
val DragInteraction.Cancel.a: DragInteraction.Start get() = start
