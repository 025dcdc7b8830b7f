/*
 * Renders visa facts from a ProcessDetails as a titled, bordered card with two rows of cells
 * separated by 1dp dividers. Each cell shows an icon, a muted label and a value. The top row
 * always shows a fixed Visa Type cell and adds a Validity Period cell only when entryValidity
 * yields durationInHours. The bottom row shows single or multiple entry and adds a Length of Stay
 * cell only when entryStayLength yields durationInHours. Nothing is remembered, so every
 * recomposition rebuilds the cells from the passed details.
 */
package visa.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import e0.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.style.ColorPalette
import app.style.TypographyDefaults
import com.calvitra.android.R
import com.calvitra.android.domain.model.VisaRequirement
import com.calvitra.android.domain.model.durationInHours
import app.checkout.models.AppUtils.formatDuration

/**
 * Detailed visa information
 */
@Composable
fun VisaDetailsSection(
    modifier: Modifier = Modifier,
    processDetails: VisaRequirement.ProcessDetails
) {
    // The caption sits above the card, and the card's top padding of 12dp spaces them apart.
    Column(modifier = modifier) {
        Text(
            text = "Visa Details",
            style = TypographyDefaults.captionXLarge
        )
        VisaDetailsCard(
            modifier = Modifier.padding(top = 12.dp),
            details = processDetails
        )
    }
}

/**
 * Detail rows container
 */
@Composable
private fun VisaDetailsCard(
    modifier: Modifier = Modifier,
    details: VisaRequirement.ProcessDetails
) {
    // The 12dp rounded border is drawn around the outside of both rows and the horizontal divider
    // between them.
    Column(
        modifier = modifier.border(
            width = 1.dp,
            color = ColorPalette.surface,
            shape = RoundedCornerShape(12.dp)
        )
    ) {
        // IntrinsicSize.Min bounds the row to its tallest cell, so the divider's fillMaxHeight
        // matches the cells instead of growing to the incoming maximum height.
        Row(modifier = Modifier.padding(2.dp).height(IntrinsicSize.Min)) {
            // Visa Type (always shown)
            VisaDetailRow(
                modifier = Modifier.weight(1f),
                iconRes = R.drawable.duration_icon,
                label = "Visa Type",
                value = "Tourist"
            )

            // Validity Period (if available)
            details.entryValidity?.durationInHours?.let { hours ->
                val prefix = if (details.isValidityValidUpTo) "Up to " else ""
                // The divider is emitted only with its optional cell. When the duration is
                // missing, the Visa Type cell, weighted 1f, takes the full row width with no
                // divider. When present, the two weighted cells split the width equally.
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(ColorPalette.surface, RectangleShape)
                )
                // For example, with isValidityValidUpTo true and 720 hours, the value is "Up to "
                // followed by formatDuration(720).
                VisaDetailRow(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_timer_cull,
                    label = "Validity Period",
                    value = prefix + formatDuration(hours)
                )
            }
        }

        // This horizontal divider is always drawn, even when neither row has its optional cell.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ColorPalette.surface, RectangleShape)
        )

        Row(modifier = Modifier.padding(2.dp).height(IntrinsicSize.Min)) {
            // The label depends only on isMultipleEntry: true gives "Multiple Entry" and false
            // gives "Single Entry".
            VisaDetailRow(
                modifier = Modifier.weight(1f),
                iconRes = R.drawable.ic_entry,
                label = "Entry",
                value = if (details.isMultipleEntry) "Multiple Entry" else "Single Entry"
            )

            // Length of Stay (if available)
            details.entryStayLength?.durationInHours?.let { hours ->
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(ColorPalette.surface, RectangleShape)
                )
                // The prefix is computed after the divider here, while the validity cell computes
                // it before. As a plain val, its position does not change the output.
                val prefix = if (details.isStayValidUpTo) "Up to " else ""
                VisaDetailRow(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_visa_timer,
                    label = "Length of Stay",
                    value = prefix + formatDuration(hours)
                )
            }
        }
    }
}

/**
 * Individual detail row
 */
@Composable
private fun VisaDetailRow(
    modifier: Modifier = Modifier,
    iconRes: Int,
    label: String,
    value: String
) {
    // The caller's weight modifier comes first, so fillMaxWidth fills the weighted slot the parent
    // row gives, and the padding then insets the content within it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes the icon decorative for accessibility, and
        // Color.Unspecified draws the drawable's own colors untinted.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        // weight(1f) gives the text column whatever width is left after the 24dp icon and its 10dp
        // start padding.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp)
        ) {
            Text(
                text = label,
                style = TypographyDefaults.bodySmallMuted
            )
            Text(
                text = value,
                modifier = Modifier.padding(top = 1.dp),
                style = TypographyDefaults.bodyMedium
            )
        }
    }
}

/** VisaDetailsSection and VisaDetailsCard with an explicit composer, as their restart lambdas call them. */
internal fun showVisaDetails(modifier: Modifier, details: VisaRequirement.ProcessDetails, composer: Composer?, changed: Int, defaults: Int) =
    composer!!.compose { VisaDetailsSection(modifier, details) }

/**
 * This follows showVisaDetails for the card alone. A null composer throws at the !! before
 * anything is composed.
 */
internal fun showDetailRows(modifier: Modifier, details: VisaRequirement.ProcessDetails, composer: Composer?, changed: Int, defaults: Int) =
    composer!!.compose { VisaDetailsCard(modifier, details) }
