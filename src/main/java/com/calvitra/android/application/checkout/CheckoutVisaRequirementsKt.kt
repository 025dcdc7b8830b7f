/*
 * Builds the checkout visa-requirements UI: TravellersSection toggles a list of
 * VisaRequirementItemContent cards, one per traveller. Each card combines a circular photo from
 * DetailValue, with the image URL looked up by traveller id in the photos map, and a name and
 * country block from travelerCard. Under them sits a row of InfoRow cells whose values come from
 * the optional ProcessDetails, closed by the VisaRequirementsShimmer bar pattern. The three
 * Spacer-based bar composables differ only in fill colour. The only remembered state is the
 * expanded flag; everything else is recomputed from parameters on each recomposition.
 */
package com.calvitra.android.application.checkout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calvitra.android.domain.model.VisaRequirement
import icons.ArrowDownIcon
import image.RemoteImage
import theme.AppColors
import theme.AppTypography
import app.checkout.models.AppUtils

/**
 * Fill colours for ShimmerBar and ShimmerBarDark; ShimmerBarWide paints white instead.
 */
private val skeletonLightColor = Color(0xFF3B4652)
private val skeletonDarkColor = Color(0xFF2B79C2)

// Fixed pattern of bars and gaps drawn side by side.
@Composable
fun VisaRequirementsShimmer(
    modifier: Modifier = Modifier
) {
    // The 23 bar widths add up to 47.1 dp, so they fit inside the 48 dp width, and Center
    // arrangement splits the leftover 0.9 dp evenly on both sides.
    Row(
        modifier = modifier.size(width = 48.dp, height = 18.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        ShimmerBar(width = 4.dp)
        ShimmerBarWide(width = 1.7.dp)
        ShimmerBar(width = 2.dp)
        ShimmerBarWide(width = 1.7.dp)
        ShimmerBarDark(width = 1.2.dp)
        ShimmerBarWide(width = 1.4.dp)
        ShimmerBar(width = 3.5.dp)
        ShimmerBarWide(width = 2.dp)
        ShimmerBar(width = 2.dp)
        ShimmerBarWide(width = 1.dp)
        ShimmerBar(width = 2.5.dp)
        ShimmerBarWide(width = 0.9.dp)
        ShimmerBar(width = 4.2.dp)
        ShimmerBarWide(width = 1.8.dp)
        ShimmerBar(width = 2.2.dp)
        ShimmerBarWide(width = 1.7.dp)
        ShimmerBarDark(width = 1.2.dp)
        ShimmerBarWide(width = 0.8.dp)
        ShimmerBar(width = 4.2.dp)
        ShimmerBarWide(width = 1.9.dp)
        ShimmerBar(width = 2.2.dp)
        ShimmerBarWide(width = 1.8.dp)
        ShimmerBarDark(width = 1.2.dp)
    }
}

/**
 * Bar with a fixed width that fills the parent's full height, which is 18 dp inside
 * VisaRequirementsShimmer; the caller's modifier is applied before width and background.
 */
@Composable
fun ShimmerBar(
    modifier: Modifier = Modifier,
    width: Dp
) {
    Spacer(
        modifier = modifier
            .width(width)
            .fillMaxHeight()
            .background(color = skeletonLightColor)
    )
}

/**
 * Same shape as ShimmerBar; only the fill colour differs.
 */
@Composable
fun ShimmerBarDark(
    modifier: Modifier = Modifier,
    width: Dp
) {
    Spacer(
        modifier = modifier
            .width(width)
            .fillMaxHeight()
            .background(color = skeletonDarkColor)
    )
}

/**
 * 46 dp circular avatar slot with a 1 dp outline; the clip after the border keeps the loaded image
 * inside the circle.
 */
@Composable
fun DetailValue(
    modifier: Modifier = Modifier,
    text: String?
) {
    Box(
        modifier = modifier
            .size(46.dp)
            .border(1.dp, AppColors.outline, CircleShape)
            .clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // A null URL, whether from a missing map entry or a stored null, falls back to a tinted
        // placeholder icon inset by 6 dp.
        if (text != null) {
            RemoteImage(url = text)
        } else {
            Icon(
                painter = painterResource(2131231817),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(6.dp),
                tint = AppColors.outline
            )
        }
    }
}

/**
 * Collapsible traveller list. The pill toggles expanded, and onViewTravellersClick runs each time
 * the list opens, never when it closes.
 */
@Composable
fun TravellersSection(
    modifier: Modifier = Modifier,
    travelers: List<TravelerInfo>,
    details: VisaRequirement.ProcessDetails?,
    photos: Map<String, String?>,
    onViewTravellersClick: () -> Unit
) {
    Column(modifier = modifier) {
        // Held by remember, so the list starts collapsed whenever this section enters composition
        // again.
        var expanded by remember { mutableStateOf(false) }

        // Keyed on expanded, so the effect restarts on every toggle. It stays false on first
        // composition, so no callback fires until the user opens the list.
        LaunchedEffect(expanded) {
            if (expanded) {
                onViewTravellersClick()
            }
        }

        // clickable comes after clip, so its ripple stays in the pill shape; padding comes after
        // clickable, so the padded area also takes taps.
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(AppColors.primaryLight)
                .clickable { expanded = !expanded }
                .padding(horizontal = 12.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "View Travellers",
                color = AppColors.primary,
                style = AppTypography.labelMedium
            )
            // The arrow flips 180 degrees while expanded and jumps without animation.
            Icon(
                imageVector = ArrowDownIcon,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 2.dp)
                    .rotate(if (expanded) 180f else 0f),
                tint = AppColors.primary
            )
        }

        // Cards are composed only while visible; an empty travelers list expands to an empty
        // column.
        AnimatedVisibility(visible = expanded) {
            Column {
                travelers.forEach { traveler ->
                    VisaRequirementItemContent(
                        traveler = traveler,
                        details = details,
                        photos = photos
                    )
                }
            }
        }
    }
}

/**
 * One traveller's card: a 72 dp identity row, a 1 dp divider, then a 72 dp row of facts shared by
 * every traveller through the same details.
 */
@Composable
fun VisaRequirementItemContent(
    modifier: Modifier = Modifier,
    traveler: TravelerInfo,
    details: VisaRequirement.ProcessDetails?,
    photos: Map<String, String?>
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, AppColors.outline, RoundedCornerShape(16.dp))
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // getOrDefault gives null both when the id is absent and when its value is null;
            // DetailValue shows the placeholder in either case.
            DetailValue(text = photos.getOrDefault(traveler.id, null))
            travelerCard(
                modifier = Modifier.padding(start = 10.dp),
                traveler = traveler
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.outline)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Type is always Tourist, whatever details holds.
            InfoRow(
                modifier = Modifier.weight(1f),
                iconRes = 2131231729,
                label = "Type",
                value = "Tourist"
            )
            // A null details or a null isMultipleEntry counts as not true, so the value becomes
            // Single.
            InfoRow(
                modifier = Modifier.weight(1f),
                iconRes = 2131231727,
                label = "Entry",
                value = if (details?.isMultipleEntry == true) "Multiple" else "Single"
            )
            // The Stay cell appears only when the duration is known. Without it the row splits its
            // width by weights 1, 1 and 1.2 rather than 1, 1, 1 and 1.2.
            val totalDuration = details?.entryStayLength?.durationInHours
            if (totalDuration != null) {
                // The newline makes the value two lines, for example "Up to" above the formatted
                // duration, and InfoRow centres both lines.
                val prefix = if (details?.isStayValidUpTo == true)
                    "Up to\n"
                else
                    ""

                InfoRow(
                    modifier = Modifier.weight(1f),
                    iconRes = 2131231728,
                    label = "Stay",
                    value = prefix + AppUtils.formatDuration(totalDuration)
                )
            }

            // Weight 1.2 gives the bar pattern a little more width than each info cell.
            VisaRequirementsShimmer(modifier = Modifier.weight(1.2f))
        }
    }
}

    /**
     * Name and country lines for the card, placed to the right of the avatar.
     */
    @Composable
    fun travelerCard(
        modifier: Modifier = Modifier,
        traveler: TravelerInfo
    ) {
        Column(modifier = modifier) {
            // IntrinsicSize.Min makes the row as tall as its tallest child's minimum height, so
            // the icon centres against a single text line.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets a long name shrink and end with an ellipsis while the 16 dp icon
                // stays at the row's end.
                Text(
                    text = traveler.name,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.titleSmall
                )

                Image(
                    painter = painterResource(2131231778),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(16.dp)
                )
            }

            Row(
                modifier = Modifier.padding(top = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This icon is tinted with iconSecondary; the icon next to the name keeps its own
                // colours.
                Image(
                    painter = painterResource(2131231726),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(AppColors.iconSecondary)
                )
                Text(
                    text = traveler.country,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 2.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.bodySmall
                )
            }
        }
    }

    /**
     * Same shape as ShimmerBar but painted white, so in VisaRequirementsShimmer it acts as the gap
     * between the coloured bars.
     */
    @Composable
    fun ShimmerBarWide(
        modifier: Modifier = Modifier,
        width: Dp
    ) {
        Spacer(
            modifier = modifier
                .width(width)
                .fillMaxHeight()
                .background(Color.White)
        )
    }

    /**
     * Info cell: an 18 dp icon and a caption label on one line, with the value centred 6 dp below
     * them.
     */
    @Composable
    fun InfoRow(
        modifier: Modifier = Modifier,
        iconRes: Int,
        label: String,
        value: String
    ) {
        // The caller's modifier carries the weight, so each cell's width comes from the parent
        // row, not from its text.
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )

                Text(
                    text = label,
                    modifier = Modifier.padding(start = 2.dp),
                    color = AppColors.textSecondary,
                    style = AppTypography.caption
                )
            }
            Text(
                text = value,
                modifier = Modifier.padding(top = 6.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.bodyMedium
            )
        }
    }
