/*
 * Holds two fixed ColumnScope lambdas for a bank KYC info screen, with all text hard-coded and no
 * parameters. hoursCard shows one row with the KYC hours label at the left and the time window at
 * the right. documentsCard shows a centred heading, a short rounded divider, and a two-by-two grid
 * of document tiles. The tiles call StatRow on ConciergeSectionCalls, imported under the alias
 * ConciergeSection, so they take named iconRes, title, subtitle and modifier arguments.
 */
package app.kyc.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.kyc.ui.ConciergeSectionCalls as ConciergeSection
import app.style.ColorPalette
import app.style.TypographyDefaults

object KycInfoCardContent {
    /**
     * SpaceBetween with full width pushes the label to the start and the time to the end, 24dp in
     * from each side; any leftover width goes between them.
     */
    val hoursCard: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 14.dp).fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "Bank KYC Hours",
                modifier = Modifier.wrapContentWidth(),
                color = Color.Black,
                textAlign = TextAlign.Start,
                style = TypographyDefaults.bodyMedium
            )

            Text(
                text = "9 am - 6 pm IST",
                modifier = Modifier.wrapContentWidth(),
                color = ColorPalette.textSecondary,
                textAlign = TextAlign.End,
                style = TypographyDefaults.bodyMedium
            )
        }
    }

    /**
     * The heading, the divider and the grid are stacked in a plain Column, so they appear in
     * source order from top to bottom.
     */
    val documentsCard: @Composable ColumnScope.() -> Unit = {
        Column {
            // The 38dp side padding is wider than the grid's 24dp, so the centred heading wraps
            // inside the tile edges.
            Text(
                text = "Keep these documents ready to be verified on live call with a Bank agent",
                modifier = Modifier.fillMaxWidth(1.0f).padding(
                    start = 38.dp,
                    top = 32.dp,
                    end = 38.dp,
                    bottom = 18.dp
                ),
                textAlign = TextAlign.Center,
                style = TypographyDefaults.bodyMedium
            )

            // Short rounded bar centred under the heading
            HorizontalDivider(
                modifier = Modifier.align(Alignment.CenterHorizontally).width(26.dp).clip(CircleShape),
                thickness = 2.dp,
                color = Color(0xFF697586)
            )

            // The grid container adds 24dp at the sides and 28dp above and below, which separates
            // the tiles from the divider and from whatever follows the card.
            Column(
                modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 24.dp, vertical = 28.dp)
            ) {
                // Each tile has weight 1 and the row puts a 16dp gap between them, so both get
                // equal halves: a 312dp row gives (312 − 16) / 2 = 148dp per tile.
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Icons are passed as raw integer resource ids, not R references, so the
                    // values must match the built resources.
                    ConciergeSection.StatRow(
                        iconRes = 2131231784,
                        title = "Passport",
                        subtitle = "Original required",
                        modifier = Modifier.weight(1.0f, true)
                    )

                    ConciergeSection.StatRow(
                        iconRes = 2131231725,
                        title = "PAN card",
                        subtitle = "Original required",
                        modifier = Modifier.weight(1.0f, true)
                    )
                }

                // The 16dp spacer between rows matches the 16dp horizontal gap, keeping the grid
                // spacing even both ways.
                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Both lower tiles use the same icon id and differ only in title; each still
                    // takes weight 1 for an equal half.
                    ConciergeSection.StatRow(
                        iconRes = 2131231836,
                        title = "Return ticket",
                        subtitle = "Soft copy allowed",
                        modifier = Modifier.weight(1.0f, true)
                    )

                    ConciergeSection.StatRow(
                        iconRes = 2131231836,
                        title = "Visa",
                        subtitle = "Soft copy allowed",
                        modifier = Modifier.weight(1.0f, true)
                    )
                }
            }
        }
    }
}
