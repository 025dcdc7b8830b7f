/*
 * Composes one of two views for a person, using the same modifier and action callback for both.
 * Kind 0 shows ForexCardDetails, and any other kind calls showWarZoneButton instead.
 */
package app.dalverio

import app.predicate.*
import androidx.compose.runtime.Composable
import app.compose.ForexCardDetails
import app.predicate.Modifier2

internal class WarRoomContentWrapper(
    private val kind: Int,
    private val modifier: Modifier2,
    private val customer: WarRoomPerson,
    private val onAction: (Any) -> Unit,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                ForexCardDetails(modifier, customer, onAction)
            }

            else -> {
                showWarZoneButton(modifier, customer, onAction)
            }
        }
    }
}
