/*
 * Composes TravelerAlertsPanel with the stored arguments, passed unchanged and in constructor
 * order. Because the call is held in an object, it can be kept and invoked later as a composable.
 */
package app.dalverio

import app.predicate.*
import androidx.compose.runtime.Composable
import app.checkout.models.Country
import app.components.TravelerAlertsPanel
import app.predicate.Modifier2

internal class WarRoomSectionContent2(
    private val modifier: Modifier2,
    private val title: String,
    private val subtitle: String,
    private val level: Int,
    private val threatInfo: Country,
    private val onOpen: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val onRefresh: (Any) -> Unit,
) {
    @Composable
    operator fun invoke() {
        TravelerAlertsPanel(
            modifier, title, subtitle, level, threatInfo, onOpen, onDismiss, onRefresh
        )
    }
}
