/*
 * Renders a concierge profile with Jetpack Compose from one
 * VisaRequirement.CalvitraBlack.Concierge value. ConciergeSection stacks a heading, then
 * ConciergeHeader (avatar, name and a wrapping set of IconHeading chips), then ConciergeCard
 * (StatRow lines separated by dividers). Optional concierge fields decide which chips and rows are
 * emitted: a null field drops its element entirely instead of showing a blank one. None of these
 * composables holds state of its own; each builds its layout from its parameters.
 */
package app.concierge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.util2.ScreenComposables
import app.style.TypographyDefaults
import com.calvitra.android.R
import com.calvitra.android.domain.model.VisaRequirement

/**
 * The caller's modifier is applied only to the outer Column. The header and card get fresh
 * Modifiers, so the 18 dp and 20 dp gaps stay the same whatever the caller passes.
 */
@Composable
fun ConciergeSection(
    modifier: Modifier = Modifier,
    concierge: VisaRequirement.CalvitraBlack.Concierge,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Meet Your Concierge",
            style = TypographyDefaults.headlineLarge,
        )
        ConciergeHeader(
            modifier =
                Modifier.padding(top = 18.dp),
            concierge = concierge,
        )
        ConciergeCard(
            modifier =
                Modifier.padding(top = 20.dp),
            concierge = concierge,
        )
    }
}

@Composable
fun ConciergeCard(
    modifier: Modifier = Modifier,
    concierge: VisaRequirement.CalvitraBlack.Concierge,
) {
    // The caller's modifier comes first in the chain and fillMaxWidth is added after it, so the
    // card always spans the width it is given.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
    ) {
        Column(
            modifier =
                Modifier.padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This row is always shown and its value is the fixed string "100%", not a concierge
            // field. It is the only row with no top padding and no divider above it, so dividers
            // only ever appear between rows.
            StatRow(
                icon = R.drawable.ic_ratings,
                label = "Response Rate",
                value = "100%",
            )
            // The divider and its row are emitted together and only when responseTime is non-null.
            // If both optional fields are null, the card holds just the rate row with no divider.
            concierge.responseTime?.let { time ->
                Divider(
                    color = Color(0xFFE8E8E8),
                    modifier =
                        Modifier.padding(top = 12.dp)
                )
                StatRow(
                    icon = R.drawable.ic_timer_24,
                    label = "Response Time",
                    value = time,
                    modifier =
                        Modifier.padding(top = 12.dp)
                )
            }
            // languages goes straight into StatRow's String value, so it is shown as one line of
            // text with no formatting applied.
            concierge.languages?.let { languages ->
                Divider(
                    color = Color(0xFFE8E8E8),
                    modifier =
                        Modifier.padding(top = 12.dp)
                )
                StatRow(
                    icon = R.drawable.ic_language_24,
                    label = "Languages",
                    value = languages,
                    modifier =
                        Modifier.padding(top = 12.dp)
                )
            }
        }
    }
}

/**
 * The opt-in is needed because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ConciergeHeader(
    modifier: Modifier = Modifier,
    concierge: VisaRequirement.CalvitraBlack.Concierge,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        // A null profileImageUrl is replaced with an empty string, so loadImage is called in every
        // case. Its output is clipped to a 48 dp circle.
        ScreenComposables.loadImage(
            data = concierge.profileImageUrl ?: "",
            modifier =
                Modifier.size(48.dp).clip(CircleShape),
        )
        // weight(1f) gives this column all the width left after the avatar, so a long name or a
        // set of chips stays inside the row. The 6 dp top padding lines the name up against the
        // avatar.
        Column(
            modifier =
                Modifier.weight(1f).padding(start = 14.dp, top = 6.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = concierge.name ?: "",
                style = TypographyDefaults.captionXLarge,
            )
            // Chips that do not fit the width move onto a new line, with 8 dp gaps between chips
            // and between lines.
            FlowRow(
                modifier = Modifier.padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                concierge.getMonthsAtCalvitra()?.let {
                    IconHeading(
                        icon = R.drawable.ic_verified,
                        label = "$it at Tripwise"
                    )
                }
                concierge.designation?.let {
                    IconHeading(
                        icon = R.drawable.ic_receipt,
                        label = it,
                    )
                }
                // The count is passed through toInt() before it is put into the label, so the
                // label shows a whole number.
                concierge.visasDone?.let {
                    IconHeading(
                        icon = R.drawable.ic_sat_dish,
                        label =
                            "${it.toInt()} visas done previously"
                    )
                }
            }
        }
    }
}

/**
 * The label and the value each take weight(1f), so they split the width left after the 22 dp icon
 * in equal halves. A long value wraps inside its right-aligned half instead of pushing the label
 * aside.
 */
@Composable
fun StatRow(
    modifier: Modifier = Modifier,
    icon: Int,
    label: String,
    value: String,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so the icon is treated as decorative; the label text carries
        // the meaning.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier =
                Modifier.size(22.dp),
        )
        Text(
            text = label,
            modifier =
                Modifier.weight(1f).padding(start = 10.dp),
            style = TypographyDefaults.labelLarge,
        )
        Text(
            text = value,
            modifier =
                Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = TypographyDefaults.headlineSmall
        )
    }
}

@Composable
fun IconHeading(
    modifier: Modifier = Modifier,
    icon: Int,
    label: String,
) {
    // background comes before padding, so the grey pill also covers the padded area. If the order
    // were reversed, the colour would only fill the inner content. CircleShape on a wide row gives
    // the pill its rounded ends.
    Row(
        modifier =
            modifier.background(Color(0xFFF4F4F6), CircleShape)
                .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier =
                Modifier.size(16.dp),
            tint = Color(0xFF697586),
        )
        Text(
            text = label,
            modifier =
                Modifier.padding(start = 4.dp),
            style = TypographyDefaults.bodySmall
        )
    }
}
