/*
 * Builds the Compose UI for a service-fee payment panel and its FAQ bottom sheet. ServiceFeeCard
 * stacks ServiceFeeSummary, PayButton and HaveQuestionsSection, and passes its parameters straight
 * through to them. HaveQuestionsSection owns a showFaq flag and composes OnTimeGuaranteeButton, a
 * modal sheet hosting FaqSection, only while that flag is true. FaqSection owns the index of the
 * one open question and builds a FaqItem from each faqItems entry. Every way of closing the sheet
 * ends in a callback that clears showFaq, and that is what removes the sheet.
 */
package com.calvitra.android.visaUnlock

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import formatting.formatPrice
import icons.expandArrowIcon
import kotlinx.coroutines.launch
import app.model.ServiceType
import theme.Blue10
import theme.BodyMedium
import theme.BodyRegular
import theme.CaptionMedium
import theme.HeadingSmall
import theme.OverlineBold
import theme.TextDark
import theme.TitleSemiBold

/**
 * Question and answer pairs shown in FaqSection, in display order. The list position of each pair
 * is the index that FaqSection's expandedIndex refers to.
 */
val faqItems: List<Pair<String, String>> = listOf(
    "What is the Voyana On Time Guarantee?" to
            "At Voyana, we promise to deliver your visas on time. You only pay our service fee when you receive your visa within the promised time frame.",

    "Why do I have to pay again?" to
            "We only charge you the embassy fee when you submit your application, the entirety of which goes to the government. Our service fee is only charged when we deliver your visa on time.",

    "Can I download the visa without paying?" to
            "No. We only get paid when we deliver your visa on time. Our on-time service fee helps us run our platform and offer services like our on time guarantee.",

    "What happens on delay?" to
            "If we are unable to deliver your visa within the promised timeframe, we waive 100% of our service fee."
)

/**
 * Shows a modal bottom sheet at 70% of the screen height that holds the FAQ. onPayClick serves as
 * the dismissal callback here. The caller must stop composing this function inside that callback,
 * or the sheet stays on screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnTimeGuaranteeButton(onPayClick: () -> Unit) {
    // skipPartiallyExpanded opens the sheet straight to full height with no half-open stop, so
    // hide() animates it fully out.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // A swipe down or a tap on the scrim calls the callback directly, because the sheet is already
    // animating out in those cases.
    ModalBottomSheet(
        onDismissRequest = onPayClick,
        modifier = Modifier.fillMaxHeight(0.7f),
        sheetState = sheetState,
        shape = RoundedCornerShape(16.dp),
        containerColor = Color.White,
    ) {
        // invokeOnCompletion runs even if the hide animation is cancelled, so the caller is still
        // told the sheet closed.
        FaqSection(onFaqClick = {
            // Let the sheet animate out before reporting the dismissal
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onPayClick() }
        })
    }
}

/**
 * Draws a bordered row with a title and a price, plus an "ON TIME GUARANTEE" badge over the row's
 * top edge. For example, with waived set, currencySymbol "$" and finalValue 25f, it shows "$0 "
 * followed by formatPrice(25f, "$") struck through.
 */
@Composable
fun ServiceFeeSummary(
    modifier: Modifier = Modifier,
    title: String?,
    waived: Boolean,
    finalValue: Float,
    currencySymbol: String
) {
    // The row gets 12dp of top padding inside this Box, which lets the TopEnd badge sit across the
    // border line.
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .border(1.dp, Blue10, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp, vertical = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A null title falls back to the default label.
            Text(
                title ?: "Voyana On Time Service Fee",
                style = BodyRegular
            )

            Text(
                buildAnnotatedString {
                    if (waived) {
                        // A zero price followed by the struck-through fee
                        append(currencySymbol + "0 ")
                        // This span style, BodyRegular with a line-through, replaces the
                        // TitleSemiBold look for the struck-through fee only.
                        withStyle(BodyRegular.copy(textDecoration = TextDecoration.LineThrough).toSpanStyle()) {
                            append(formatPrice(finalValue, currencySymbol))
                        }
                    } else {
                        append(formatPrice(finalValue, currencySymbol))
                    }
                },
                style = TitleSemiBold
            )
        }

        // Declared after the row, so it draws on top of the border. The 12dp end padding keeps it
        // clear of the rounded corner.
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .align(Alignment.TopEnd)
                .clip(RoundedCornerShape(6.dp))
                .background(Blue10),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "ON TIME GUARANTEE",
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                color = Color.White,
                style = OverlineBold
            )
        }
    }
}

/**
 * Shows a close button, a heading and a scrolling accordion of the FAQ entries, with at most one
 * answer open at a time. Tapping entry 2 while all are closed sets the index to 2. Tapping 2 again
 * sets it back to -1. Tapping 1 while 2 is open sets it to 1, which closes 2.
 */
@Composable
fun FaqSection(modifier: Modifier = Modifier, onFaqClick: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color.White)
            .padding(top = 8.dp, end = 8.dp, bottom = 0.dp)
    ) {
        // The close button only calls onFaqClick. Closing the sheet is left to the caller.
        IconButton(onClick = onFaqClick, modifier = Modifier.align(Alignment.End)) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        Text(
            "Frequently Asked Questions",
            modifier = Modifier.padding(horizontal = 42.dp),
            color = TextDark,
            textAlign = TextAlign.Center,
            style = HeadingSmall
        )
        // Index of the open question, -1 while all are collapsed
        var expandedIndex by remember { mutableIntStateOf(-1) }
        // weight(1f) gives the list the height left under the button and heading, so it scrolls
        // inside the sheet rather than growing past it.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(top = 8.dp),
            contentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 32.dp)
        ) {
            // Each Pair is split into its question and answer.
            itemsIndexed(faqItems) { index, (question, answer) ->
                FaqItem(
                    expanded = expandedIndex == index,
                    question = question,
                    answer = answer,
                    onClick = { expandedIndex = if (expandedIndex == index) -1 else index }
                )
            }
        }
    }
}

/**
 * Shows an underlined "Have questions" link with an icon. Tapping it sets showFaq, which composes
 * the FAQ sheet, and the sheet's callback clears showFaq again.
 */
@Composable
fun HaveQuestionsSection(modifier: Modifier = Modifier) {
    var showFaq by remember { mutableStateOf(false) }

    Row(
        modifier = modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { showFaq = true }
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "Have questions",
            textDecoration = TextDecoration.Underline,
            style = CaptionMedium
        )
        Icon(
            painter = painterResource(id = 2131231815),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(16.dp)
        )
    }
    // The sheet exists only while this flag is true, so leaving composition is what takes it off
    // screen.
    if (showFaq) {
        OnTimeGuaranteeButton(onPayClick = { showFaq = false })
    }
}

/**
 * A card used as the pay button. It shows a white spinner instead of the "Pay" label while
 * loading.
 */
@Composable
fun PayButton(
    modifier: Modifier = Modifier,
    loading: Boolean,
    waived: Boolean,
    serviceType: ServiceType,
    enabled: Boolean,
    onPayClick: () -> Unit
) {
    // Taps are ignored while loading even if enabled is true, so onPayClick cannot fire again
    // mid-payment.
    Card(
        onClick = onPayClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled && !loading,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Blue10)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 15.dp, horizontal = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            if (loading) {
                CircularProgressIndicator(color = Color.White)
            } else {
                Text(text = "Pay", color = Color.White)
            }
        }
    }
}

/**
 * Lays out the summary, pay button and questions link in a white panel with top-rounded corners
 * and a shadow.
 */
@Composable
fun ServiceFeeCard(
    modifier: Modifier = Modifier,
    title: String?,
    waived: Boolean,
    finalValue: Float,
    currencySymbol: String,
    enabled: Boolean,
    serviceType: ServiceType,
    loading: Boolean,
    onPayClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .shadow(16.dp, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(Color.White)
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ServiceFeeSummary(
            title = title,
            waived = waived,
            finalValue = finalValue,
            currencySymbol = currencySymbol
        )
        PayButton(
            modifier = Modifier.padding(top = 12.dp),
            loading = loading,
            waived = waived,
            serviceType = serviceType,
            enabled = enabled,
            onPayClick = onPayClick
        )
        HaveQuestionsSection(modifier = Modifier.padding(top = 8.dp))
    }
}

/**
 * Stateless FAQ row: the parent decides expanded and handles onClick. The arrow turns 180 degrees
 * while expanded, and the answer animates in and out.
 */
@Composable
fun FaqItem(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    question: String,
    answer: String,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .composed {
                // A null indication makes the tap show no ripple.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            }
            .padding(vertical = 24.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                question,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                style = BodyMedium
            )
            Icon(
                imageVector = expandArrowIcon(),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .rotate(if (expanded) 180f else 0f)
            )
        }
        // AnimatedVisibility's default enter and exit expand or shrink the answer and fade it,
        // which pushes the rows below it smoothly.
        AnimatedVisibility(visible = expanded) {
            Text(answer, modifier = Modifier.padding(top = 8.dp))
        }
    }
}
