/*
 * Builds the Compose screens that show a visa order as a vertical timeline. VisaTimeline stacks a
 * date label, bordered step cards and a closing guaranteed-date block beside a drawn rail. Most
 * step cards build an AnnotatedString and pass it to InfoCard, which supplies the shared border,
 * icon and optional trailing slot. The showConcierge flag flows from VisaTimeline into three
 * children and switches their wording or badge, while etaText and serviceType reach only
 * AppointmentStatus. SectionHeader is a separate timeline row that draws its own line and check
 * marker rather than using DividerSection.
 */
package app.visa.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import app.model.ServiceType
import app.style.ColorPalette
import app.style.TypographyDefaults
import java.text.DateFormat
import java.util.Date

val specialCodes = setOf(2, 10, 35, 51, 72, 106)

// ─── Visa Timeline ───────────────────────────────────────────────────

@Composable
fun VisaTimeline(
    modifier: Modifier = Modifier,
    etaText: String,
    country: Country?,
    showConcierge: Boolean,
    serviceType: ServiceType,
) {
    // IntrinsicSize.Max gives the Row the height of its tallest child, the Column. That gives
    // DividerSection's fillMaxHeight a bounded height to fill, so the rail runs the full length of
    // the steps.
    Row(modifier = modifier.height(IntrinsicSize.Max).padding(vertical = 24.dp)) {
        // Timeline rail
        DividerSection(modifier = Modifier.padding(end = 8.dp))

        // weight(1f) gives the Column all the width left after the 40dp rail and its 8dp end
        // padding. Each child's top padding sets the gap above that card.
        Column(modifier = Modifier.weight(1f)) {
            TodayLabel()

            // Document submission step
            DocumentsStep(modifier = Modifier.padding(top = 20.dp))

            // The verification card receives showConcierge as isComplete, so in concierge mode it
            // drops the submission clause.
            DocumentVerificationCard(modifier = Modifier.padding(top = 32.dp), isComplete = showConcierge)

            // Concierge/guarantee card
            ConciergeCard(modifier = Modifier.padding(top = 16.dp), country = country, isConcierge = showConcierge)

            // Tracking step
            TrackingStep(modifier = Modifier.padding(top = 32.dp), isConcierge = showConcierge)

            // Appointment/guarantee status
            AppointmentStatus(modifier = Modifier.padding(top = 24.dp), etaText = etaText, serviceType = serviceType)
        }
    }
}

// ─── Info Card ───────────────────────────────────────────────────────

/**
 * Reusable bordered card with a drawable icon, text and optional content below.
 */
@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(8.dp, 16.dp, 8.dp, 16.dp),
    iconResId: Int,
    text: AnnotatedString,
    trailing: (@Composable () -> Unit)? = null,
) {
    // Modifier order matters here. The border is drawn on the unclipped bounds, clip then rounds
    // the background to the same 8dp corners, and padding comes last so it insets the content
    // rather than the border.
    Column(
        modifier = modifier
            .border(1.dp, Color(0xFFF3F3F3), RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .background(ColorPalette.cardBackground)
            .padding(contentPadding)
    ) {
        Row {
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            // weight(1f) gives the text the rest of the row after the 24dp icon, so long text
            // wraps instead of pushing past the card edge.
            Text(
                text = text,
                modifier = Modifier.weight(1f).padding(start = 10.dp, top = 5.dp),
                style = TypographyDefaults.body,
            )
        }
        // The 16dp gap is added whenever a trailing lambda is passed, even one that emits nothing,
        // as TrackingStep's does in concierge mode.
        if (trailing != null) {
            Spacer(modifier = Modifier.height(16.dp))
            trailing()
        }
    }
}

// ─── On Time Badge ───────────────────────────────────────────────────

/** Small green badge with "ON TIME" text. */
@Composable
fun OnTimeBadge(modifier: Modifier = Modifier) {
    // The clip comes before the background so the colour fills the 4dp rounded shape. The padding
    // applied afterwards sets the space around the text inside it.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(Color(0xFF559E6A))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text(text = "ON TIME", color = Color.White, style = TypographyDefaults.badge)
    }
}

// ─── Divider Section ─────────────────────────────────────────────────

@Composable
fun DividerSection(modifier: Modifier = Modifier) {
    // The rail is 40dp wide and takes whatever height the parent allows. The line sits at
    // size.width / 2, 20dp in, and 2.dp.toPx() converts the stroke width to pixels for the current
    // density.
    Canvas(modifier = modifier.width(40.dp).fillMaxHeight()) {
        // Vertical line through the middle of the rail
        drawLine(
            color = Color(0xFF559E6A),
            start = Offset(size.width / 2, 0f),
            end = Offset(size.width / 2, size.height),
            strokeWidth = 2.dp.toPx(),
        )
    }
}

// ─── Concierge Card ──────────────────────────────────────────────────

@Composable
fun ConciergeCard(
    modifier: Modifier = Modifier,
    country: Country?,
    isConcierge: Boolean,
) {
    val text = buildAnnotatedString {
        // In concierge mode the text is an emphasised heading, a line break and a parenthetical
        // line. Otherwise it is a single sentence that ends in an emphasised phrase.
        if (isConcierge) {
            // Concierge service card
            withStyle(TypographyDefaults.emphasis.toSpanStyle()) {
                append("We connect you with a concierge")
            }
            append("\n")
            append("(former consulate officers, VFS experts, or immigration officers)")
        } else {
            // Government relations team card
            val countryName = country?.countryName ?: ""
            // A null country falls back to an empty name, so the sentence is still built.
            append("Voyaro\u2019 Government Relations Team in $countryName works with local authorities to ensure you get your")
            withStyle(TypographyDefaults.emphasis.toSpanStyle()) {
                // The leading space separates the emphasised phrase from "your" in the previous
                // append, because the two spans are joined with no gap.
                append(" visa on time")
            }
        }
    }
    InfoCard(modifier = modifier, iconResId = 0x7f08042e, text = text)
}

// ─── Document Verification Card ──────────────────────────────────────

@Composable
fun DocumentVerificationCard(
    modifier: Modifier = Modifier,
    isComplete: Boolean,
) {
    val text = buildAnnotatedString {
        append("Voyaro systems verify these documents")
        // Example: isComplete false gives the full sentence with the submission clause, and true
        // stops after "documents".
        if (!isComplete) {
            append(" & submit to the Department of Immigration")
        }
    }
    InfoCard(modifier = modifier, iconResId = 0x7f0803fe, text = text)
}

// ─── Tracking Step ───────────────────────────────────────────────────

@Composable
fun TrackingStep(
    modifier: Modifier = Modifier,
    isConcierge: Boolean,
) {
    // Bottom padding is left at 0 here, unlike InfoCard's default 16dp, so the badge or the empty
    // trailing slot sits at the card's lower edge.
    InfoCard(
        modifier = modifier,
        contentPadding = PaddingValues(start = 8.dp, top = 16.dp, end = 8.dp),
        iconResId = 0x7f0803ff, // tracking progress icon
        text = AnnotatedString("Track Progress in Real Time"),
        trailing = {
            if (!isConcierge) {
                OnTimeBadge()
            }
        },
    )
}

// ─── Documents Step ──────────────────────────────────────────────────

@Composable
fun DocumentsStep(modifier: Modifier = Modifier) {
    // Bottom padding is cut to 2dp. Unlike TrackingStep, this step always shows the badge.
    InfoCard(
        modifier = modifier,
        contentPadding = PaddingValues(8.dp, 16.dp, 8.dp, 2.dp),
        iconResId = 0x7f080426, // document icon
        text = AnnotatedString("You provide us with your documents"),
        trailing = { OnTimeBadge() },
    )
}

// ─── Today Step ──────────────────────────────────────────────────────

@Composable
fun TodayLabel(modifier: Modifier = Modifier) {
    // The state starts empty, so the first frame shows only " (Today)". remember keeps the value
    // across recompositions.
    val today = remember { mutableStateOf("") } // Current date
    Text(
        text = "${today.value} (Today)",
        modifier = modifier,
        color = ColorPalette.primary,
        style = TypographyDefaults.dateLabel,
    )
    // Keyed on Unit, the effect runs once when the label enters composition. It writes the date in
    // the default locale's default style, which triggers a recomposition. It is not rerun, so the
    // text is not refreshed if the day changes while the label is shown.
    LaunchedEffect(Unit) {
        today.value = DateFormat.getDateInstance().format(Date())
    }
}

// ─── Appointment Status ──────────────────────────────────────────────

/**
 * Shows "Visa appointment on [date] / Guaranteed" for appointments,
 * or "Visa on [date] / Guaranteed" for visas.
 */
@Composable
fun AppointmentStatus(
    modifier: Modifier = Modifier,
    etaText: String,
    serviceType: ServiceType,
) {
    Column(modifier = modifier) {
        // Only ServiceType.APPOINTMENT gets the two-line wording; every other service type falls
        // into the single-line branch.
        val label = if (serviceType == ServiceType.APPOINTMENT) {
            "Visa appointment on\n$etaText"
        } else {
            "Visa on $etaText"
        }
        Text(text = label, color = ColorPalette.primary, style = TypographyDefaults.headline)
        // The first padding sits outside the clip as a 6dp gap under the headline. The second,
        // after the left-to-right gradient background, pads the label inside the pill.
        Box(
            modifier = Modifier
                .padding(top = 6.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(Brush.horizontalGradient(listOf(ColorPalette.primary, Color(0xFF426BFC))))
                .padding(horizontal = 16.dp, vertical = 6.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = "Guaranteed", color = Color.White, style = TypographyDefaults.badge)
        }
    }
}

// ─── Section Header ──────────────────────────────────────────────────

/**
 * Timeline step with a check marker on a vertical line, a title and
 * an optional subtitle row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    showDivider: Boolean,
) {
    // IntrinsicSize.Max sizes the row to the text column, so the 2dp line in the marker Box
    // stretches its full height, including the column's 16dp bottom padding.
    Row(modifier = modifier.height(IntrinsicSize.Max)) {
        Box(
            modifier = Modifier.padding(horizontal = 12.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The line is drawn first, so it sits beneath the circle. TopCenter alignment places
            // both at the top, so the check marker covers the line's start.
            Box(modifier = Modifier.width(2.dp).fillMaxHeight().background(Color(0xFF559E6A)))
            Box(
                modifier = Modifier.size(18.dp).clip(CircleShape).background(Color(0xFF559E6A)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.White,
                )
            }
        }
        Column(modifier = Modifier.weight(1f).padding(bottom = 16.dp)) {
            Text(text = title, modifier = Modifier, style = TypographyDefaults.stepTitle)
            // With a subtitle, FlowRow lets the badge wrap below long subtitle text. showDivider
            // only decides whether OnTimeBadge follows the subtitle and has no effect when
            // subtitle is null.
            if (subtitle != null) {
                FlowRow(
                    modifier = Modifier.padding(top = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                ) {
                    Text(text = subtitle, style = TypographyDefaults.body)
                    if (showDivider) {
                        OnTimeBadge()
                    }
                }
            } else {
                // Without a subtitle, a 10dp spacer keeps some height below the title.
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}
