/*
 * Composable lambda that holds an untyped payload and an enabled flag, and picks its branch by an
 * index fixed at construction. Indices 0 to 3 cast the payload to the type their child expects and
 * pass the captured flags on with bit 0 set. Any other index skips when its inputs are unchanged
 * and otherwise draws a location action with fixed padding. If the payload's type does not match
 * what the index expects, the cast throws ClassCastException at runtime.
 */
package app.ui.status

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.components.ContentText
import app.compose.util2.VisaScreens
import app.location.LocationSummary
import app.location.LocationActionHandler
import app.panel.PanelComponents
import app.state.PanelState
import app.visa.flow2.VisaFlowStep
import io.ktor.utils.io.internal.o_2
import kotlin.jvm.internal.Lambda
import mj.k_2
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ComposableContentLambda(
    private val payload: Any?,
    private val enabled: Boolean,
    private val flags: Int,
    private val index: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Secondary constructor that takes enabled before payload and swaps them into the primary
     * constructor's order.
     */
    constructor(enabled: Boolean, payload: Any?, flags: Int, index: Int) : this(payload, enabled, flags, index)

    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                val flagsArg = updateChangedFlags(flags or 1)
                ContentText(payload as String, enabled, composer, flagsArg)
            }
            1 -> {
                val flagsArg = updateChangedFlags(flags or 1)
                o_2.c(enabled, payload as VisaFlowStep, composer, flagsArg)
            }
            2 -> {
                val flagsArg = updateChangedFlags(flags or 1)
                VisaScreens.Content(enabled, payload as k_2, composer, flagsArg)
            }
            3 -> {
                val flagsArg = updateChangedFlags(flags or 1)
                PanelComponents.Panel(payload as PanelState, enabled, composer, flagsArg)
            }
            else -> {
                // Skip when the inputs are unchanged since the last composition
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the location of the LocationSummary is used; the rest of the summary is
                    // dropped.
                    val location = (payload as LocationSummary).location
                    val modifier = Modifier.padding(start = 16.dp, end = 8.dp)
                    // Parsed left to right: shift the flags left by three, keep bits 4 to 6 with
                    // 0x70, then OR in 0x188. For example, flags 2 gives 0x10, which becomes
                    // 0x198; flags 1 gives 8, which masks to 0 and leaves 0x188.
                    val flagsArg = (flags shl 3) and 0x70 or 0x188
                    LocationActionHandler.Action(location, enabled, modifier, composer, flagsArg, 0)
                }
            }
        }
    }
}
