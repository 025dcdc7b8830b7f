/*
 * Composable lambda that picks its branch by an index fixed at construction, so each instance
 * always takes the same path. Indices 0 and 1 pass the captured sent flag to a single child. Any
 * other index draws a column of three section headers that share that flag.
 */
package app.ui.status

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.SentStatusIcon
import app.effects.ObserveBooleanEffect
import app.widgets.SectionHeader
import kotlin.jvm.internal.Lambda

class ApplicationSentContent(
    private val flags: Int,
    private val index: Int,
    private val sent: Boolean
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Indices 0 and 1 ignore the changed argument and pass the captured flags on with
                // bit 0 set.
                val flagsArg = updateChangedFlags(flags or 1)
                SentStatusIcon(sent, composer, flagsArg)
            }
            1 -> {
                val flagsArg = updateChangedFlags(flags or 1)
                ObserveBooleanEffect(sent, composer, flagsArg)
            }
            else -> {
                // Skip when the inputs are unchanged since the last composition
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reached when changed masked by 0xb is not 2 (for example, changed 3 masks to
                    // 3) or when the composer is not skipping.
                    Column(modifier = Modifier) {
                        SectionHeader(
                            title = "Application has been sent to the",
                            description = "immigration supervisor",
                            sent = sent
                        )
                        SectionHeader(
                            title = "Application has been sent to",
                            description = "internal intelligence",
                            sent = sent
                        )
                        // Unlike the two headers above, the third one passes no description.
                        SectionHeader(
                            title = "Application sent to clearance officer",
                            sent = sent
                        )
                    }
                }
            }
        }
    }
}
