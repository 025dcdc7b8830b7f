/*
 * Composes either an inline card for a person or a detail dialog, with the constructor's kind
 * choosing which. Kind 0 builds a padded, rounded column that holds ForexCardDetails and a
 * bordered Close button. Every other kind passes the person and both callbacks to
 * PersonDetailDialog. Both callbacks come from the caller, and the class keeps no state of its
 * own.
 */
package app.dalverio

import app.predicate.*
import U0.*
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.compose.ForexCardDetails
import app.compose.PersonDetailDialog
import app.predicate.Alignment
import app.predicate.ModifierCompanion
import app.style.ColorPalette
import app.style.TypographyDefaults

internal class SyviViaContent(
    private val kind: Int,
    private val customer: WarRoomPerson,
    private val onAction: (Any) -> Unit,
    private val onClose: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The clip comes before the background, so the fill is drawn inside the 12 dp
                // rounded shape.
                Column(
                    modifier = ModifierCompanion.padding(horizontal = 20.dp).fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(U0.v_2.f, U0.O_2.a)
                ) {
                    ForexCardDetails(
                        ModifierCompanion.padding(top = 6.dp), customer
                    ) {
                        // An action from the card also closes the view, so onAction runs first and
                        // onClose runs after it.
                        onAction(it)
                        onClose()
                    }
                    // The padding before the border leaves 14 dp outside the outline. The final
                    // vertical padding sits inside it, so the 8 dp band also responds to clicks.
                    Box(
                        modifier = ModifierCompanion.padding(bottom = 20.dp).fillMaxWidth()
                            .padding(horizontal = 14.dp)
                            .border(1.dp, ColorPalette.primary, RoundedCornerShape(10.dp))
                            .clip(RoundedCornerShape(10.dp))
                            .clickable { onClose() }
                            .padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Close",
                            modifier = ModifierCompanion,
                            color = ColorPalette.primary,
                            style = TypographyDefaults.headlineSmall
                        )
                    }
                }
            }

            else -> {
                PersonDetailDialog(customer, onAction, onClose)
            }
        }
    }
}
