/*
 * Builds the Compose reviews section of a screen: a fixed rating summary, a wrapping row of
 * mention chips, up to three review cards and a button for more reviews. showReviews is the entry
 * point and stacks the other composables in one column. The card composable hands its whole body
 * to showReviewDetails, while the star, chip and avatar helpers stand alone and can be called on
 * their own. The only values shared across calls are the fixed word list and the two colours held
 * by the object. One read-more callback is passed down to both the cards and the button.
 */
package app.visa.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.afc.info.Review
import app.style.ColorPalette
import app.style.TypographyDefaults
import borders.createBorderStroke
import components.networkImage
import components.styledSurface

/**
 * Holds the composables as plain functions; its fields are fixed values read during composition,
 * so nothing in the object changes between recompositions.
 */
object ReviewSections {
    /**
     * Rendered in order by showPopularMentions, one chip per entry; adding or removing entries
     * changes the chips shown, and FlowRow wraps them onto new lines when they exceed the width.
     */
    val trustWords = listOf("On Time", "Trustworthy", "Fast", "Reliable", "On Schedule", "Easy")

    /**
     * Fill colour for lit stars in both showStarRow and showStarRating; unlit stars in
     * showStarRating use the palette outline colour instead.
     */
    private val ratingStarColor = Color(0xFFFDB022)
    private val chipBackground = Color(0xFFF3F6F9)

    /**
     * The same onReadMoreClick is handed to every card and to the button, so tapping a card or the
     * button triggers the same action. With an empty list the summary, mentions and button still
     * render, just with no cards between them.
     */
    @Composable
    fun showReviews(
        modifier: Modifier = Modifier,
        reviews: List<Review>,
        onReadMoreClick: () -> Unit
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            showRatingSummary()
            Divider(color = ColorPalette.divider)
            showPopularMentions(modifier = Modifier.padding(top = 16.dp))

            // take(3) does not fail on short lists: with two reviews two cards appear, in list
            // order, and any reviews past the third are not shown.
            reviews.take(3).forEach { review ->
                showReviewCard(
                    review = review,
                    expanded = true,
                    onReadMoreClick = onReadMoreClick,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }

            showSeeMoreButton(
                modifier = Modifier.padding(top = 20.dp),
                onClick = onReadMoreClick
            )

        }
    }

    /**
     * The opt-in is needed because FlowRow is marked with ExperimentalLayoutApi.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun showPopularMentions(modifier: Modifier = Modifier) {
        Column(modifier = modifier) {
            Text(text = "Popular Mentions :", style = TypographyDefaults.headlineSmall)
            // Chips are spaced 8dp apart within a line and 12dp apart between wrapped lines.
            FlowRow(
                modifier = Modifier.padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                trustWords.forEach { word ->
                    showTagChip(text = word)
                }
            }
        }
    }

    /**
     * Shows a fixed score and review count rather than values computed from the reviews, so these
     * texts stay the same whatever list is passed to showReviews.
     */
    @Composable
    fun showRatingSummary(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier.fillMaxWidth().padding(vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "4.8/5", style = TypographyDefaults.bodyLargeAccent.copy(fontSize = 48.sp))
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                showStarRow()
                Text(
                    text = "from 23,837 reviews",
                    color = ColorPalette.textSecondary,
                    style = TypographyDefaults.bodyLarge
                )
            }
        }
    }

    /**
     * The whole surface is clickable and calls onReadMoreClick; everything inside the card comes
     * from showReviewDetails.
     */
    @Composable
    fun showReviewCard(
        modifier: Modifier = Modifier,
        expanded: Boolean,
        review: Review,
        onReadMoreClick: () -> Unit
    ) {
        var showFullReview by remember(expanded) { mutableStateOf(expanded) }

        styledSurface(
            modifier = modifier.fillMaxWidth().clickable { onReadMoreClick() },
            shape = RoundedCornerShape(16.dp),
            border = createBorderStroke(ColorPalette.outline, 1.dp),
            elevation = 2.dp
        ) {
            showReviewDetails(review = review)
        }
    }

    /**
     * Lays out name, location, an optional event line and the date as a column. When review.event
     * is null the event row is left out entirely, so the date row follows the location row
     * directly.
     */
    @Composable
    fun showReviewDetails(modifier: Modifier = Modifier, review: Review) {
        Column(modifier = modifier) {
            Text(text = review.name, style = TypographyDefaults.headlineSmall)

            Row(
                modifier = Modifier.padding(top = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Filled.LocationOn,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = ColorPalette.textMuted
                )
                Text(
                    text = review.location,
                    modifier = Modifier.padding(start = 4.dp),
                    color = ColorPalette.textMuted,
                    style = TypographyDefaults.labelMedium
                )
            }

            review.event?.let {
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The event icon is 14dp inside a 16dp box, so its text starts 16dp plus 4dp
                    // padding from the left, the same as in the location and date rows, which use
                    // 16dp icons.
                    Box(
                        modifier = Modifier.size(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painterResource(2131231781),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = ColorPalette.textMuted
                        )
                    }
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = 4.dp),
                        color = ColorPalette.textMuted,
                        style = TypographyDefaults.labelMedium
                    )
                }
            }

            Row(
                modifier = Modifier.padding(top = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(2131231699),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = ColorPalette.primary
                )
                Text(
                    text = review.date,
                    modifier = Modifier.padding(start = 4.dp),
                    color = ColorPalette.primary,
                    style = TypographyDefaults.captionMedium
                )
            }
        }
    }

    /**
     * Modifier order matters here. The border draws the outline, and clip then bounds the click
     * ripple to the same 12dp rounded shape. Padding comes after clickable, so the 12dp vertical
     * space is part of the tap area.
     */
    @Composable
    fun showSeeMoreButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .border(1.dp, ColorPalette.primary, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .clickable { onClick() }
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "See More Reviews",
                color = ColorPalette.primary,
                style = TypographyDefaults.headlineSmall
            )
        }
    }

    @Composable
    fun showStarRow(modifier: Modifier = Modifier) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Draws five 26dp stars; only index 4 gets the clipping modifier, the others get the
            // empty Modifier.
            repeat(5) { index ->
                Icon(
                    Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.size(26.dp).then(
                        // The last star is drawn only partly
                        if (index == 4) {
                            Modifier.drawWithContent {
                                // clipRect keeps only the left 80% of the last star. With a 26dp
                                // icon, drawing stops 20.8dp from its left edge, so the row reads
                                // as four full stars and most of a fifth.
                                clipRect(right = size.width * 0.8f) {
                                    this@drawWithContent.drawContent()
                                }
                            }
                        } else {
                            Modifier
                        }
                    ),
                    tint = ratingStarColor
                )
            }
        }
    }

    /**
     * Lights each star whose one-based position is at most rating. Rating 3 lights indices 0 to 2
     * and greys indices 3 and 4. A rating of 0 or below greys all five, and any rating of 5 or
     * more lights all five.
     */
    @Composable
    fun showStarRating(modifier: Modifier = Modifier, rating: Int) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(5) { index ->
                Icon(
                    Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = if (index + 1 <= rating) ratingStarColor else ColorPalette.outline
                )
            }
        }
    }

    /**
     * Clip comes before background, so the rectangular fill is cut to the 6dp rounded corners.
     * Padding is applied last, so it sits inside the coloured area around the text.
     */
    @Composable
    fun showTagChip(modifier: Modifier = Modifier, text: String) {
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(6.dp))
                .background(chipBackground, RectangleShape)
                .padding(horizontal = 12.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text = text, color = ColorPalette.textSecondary, style = TypographyDefaults.labelMedium)
        }
    }

    /**
     * A non-null text is passed to networkImage as its url and shown as a 44dp circular picture.
     * Null shows a tinted icon with the same size and circular border instead.
     */
    @Composable
    fun showOptionalText(modifier: Modifier = Modifier, text: String?) {
        if (text != null) {
            networkImage(
                modifier = modifier
                    .size(44.dp)
                    .border(1.dp, ColorPalette.divider, CircleShape)
                    .padding(2.dp)
                    .clip(CircleShape),
                url = text
            )
        } else {
            // The icon gets 6dp of inner padding against 2dp for the image, so the placeholder
            // glyph sits further inside the circle border than the picture does.
            Icon(
                painterResource(2131231817),
                contentDescription = null,
                modifier = modifier
                    .size(44.dp)
                    .border(1.dp, ColorPalette.divider, CircleShape)
                    .padding(6.dp)
                    .clip(CircleShape),
                tint = ColorPalette.placeholderTint
            )
        }
    }
}
