/*
 * Shows an ETA card for kind 0 and a repair sheet for every other kind. Both get the same result,
 * modifier and enabled flag.
 */
package app.visa.flow

import app.chatsdk.VisaEtaResult
import app.visa.components.VisaEtaCard
import app.visa.components.VisaRepairSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun VisaSheetContent(
    kind: Int,
    modifier: Modifier,
    country: VisaEtaResult,
    enabled: Boolean,
) {
    when (kind) {
        0 -> VisaEtaCard(
            country = country,
            modifier = modifier,
            enabled = enabled,
        )
        else -> VisaRepairSheet(
            country = country,
            modifier = modifier,
            enabled = enabled,
        )
    }
}
