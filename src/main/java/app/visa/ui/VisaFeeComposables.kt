/*
 * Composables for a visa fee screen: a guaranteed-visa banner, a label/value row, a per-person fee
 * summary with an info sheet, and a requirement card. FeeSummary owns a remembered expanded flag
 * that the info icon sets and the sheet's dismiss callback clears, so the sheet lives only while
 * that flag is true. VisaRequirementCard lays the optional banner over a bordered white card and
 * hands every one of its own parameters straight to VisaCardContent. FeeInfoSheet forwards the fee
 * to PriceBreakdown.
 */
package app.visa.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.chatsdk.RefererInfo
import app.checkout.models.Country
import app.checkout.models.formatCurrency
import app.model.DiscountRule
import app.model.ServiceType
import app.model.TotalFee
import app.style.ColorPalette
import app.style.TypographyDefaults
import app.ui.screens.ComposeScreens
import com.calvitra.android.R
import com.calvitra.android.domain.model.VisaRequirement.AlternatePwonText

/**
 * The banner's height is capped at 76dp, and the caller's text appears in white under the fixed
 * heading "Visa guaranteed on". Inside the Box, the row declared after the first call is laid on
 * top of it, because Box stacks later children above earlier ones.
 */
@Composable
private fun VisaGuaranteedBanner(modifier: Modifier = Modifier, text: String) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth(1f)
            .heightIn(max = 76.dp)
    ) {
        // This call gets a fillMaxSize modifier, so it covers the whole capped box behind the
        // icon-and-text row.
        com.bumptech.glide.c_2.o(
            painterResource(R.drawable.stub_visa_guaranteed),
            null,
            Modifier.fillMaxSize(1f)
        )
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            com.bumptech.glide.c_2.o(
                painterResource(R.drawable.visa_icon),
                null,
                Modifier.size(54.dp)
            )
            // The 8dp start padding is the only gap between the 54dp icon and the text column.
            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = "Visa guaranteed on", style = TypographyDefaults.bodyLargeAccent)
                Text(
                    text = text,
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.White,
                    style = TypographyDefaults.overlineSmall
                )
            }
        }
    }
}

/**
 * The same onDismiss is passed to the wrapping call and used as PriceBreakdown's onDone, so
 * finishing the breakdown and dismissing the sheet both end in one callback. The caller decides
 * whether this is composed at all.
 */
@Composable
fun FeeInfoSheet(fee: TotalFee, onDismiss: () -> Unit) {
    android.support.v4.media.session.b_2.e(onDismiss) {
        PriceBreakdown(
            fee = fee,
            onDone = onDismiss
        )
    }
}

/**
 * Label and value sit at opposite edges because of SpaceBetween and share one baseline. A null
 * caption adds no line; a non-null one is right-aligned under the row with 2dp of top spacing.
 */
@Composable
fun LabeledValueRow(
    modifier: Modifier = Modifier,
    style: TextStyle = TypographyDefaults.bodyMedium,
    caption: String? = null,
    label: String,
    value: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = label,
                modifier = Modifier.alignByBaseline(),
                style = style,
            )
            Text(
                text = value,
                modifier = Modifier.alignByBaseline(),
                style = style,
            )
        }
        caption?.let {
            Text(
                text = it,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 2.dp),
                style = TypographyDefaults.labelSmall,
            )
        }
    }
}

/**
 * The expanded flag starts false and is held with remember. It survives recomposition but resets
 * to false if the summary leaves composition. For example, a totalFee shown by formatCurrency as a
 * symbol and amount is followed by the literal "/ person".
 */
@Composable
fun FeeSummary(modifier: Modifier = Modifier, fee: TotalFee) {
    val expanded = remember { mutableStateOf(false) }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = formatCurrency(
                fee.totalFee,
                fee.currencySymbol
            ) + "/ person",
            style = TypographyDefaults.tagXLarge,
        )
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(18.dp)
                .composed {
                    // Tapping the 18dp info icon is the only thing that sets the flag to true.
                    Modifier.clickable { expanded.value = true }
                },
        )
    }
    // The sheet is emitted after the Row rather than inside it. The lambda passed as onDismiss
    // sets the flag back to false, which removes the sheet on the next recomposition.
    if (expanded.value) {
        FeeInfoSheet(
            fee = fee,
            onDismiss = { expanded.value = false }
        )
    }
}

/**
 * Banner and Card are siblings in a TopStart Box. The banner gets zIndex 1f because, being
 * declared first, it would otherwise be hidden under the Card. The banner has no horizontal
 * padding while the Card is inset by 10dp, so the banner is wider than the card. A null title
 * means no banner, and the same title is also passed as applyButtonText.
 */
@Composable
fun VisaRequirementCard(
    modifier: Modifier = Modifier,
    title: String?,
    country: Country,
    fee: TotalFee,
    isRequired: Boolean,
    isEnabled: Boolean,
    showDetails: Boolean,
    refererInfo: RefererInfo?,
    isLoading: Boolean,
    discountRule: DiscountRule,
    serviceType: ServiceType,
    countryName: String,
    alternatePwonText: AlternatePwonText,
    onApplyClick: () -> Unit,
    onAddTravelerClick: () -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        // The banner is drawn above the card.
        title?.let {
            VisaGuaranteedBanner(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .zIndex(1f),
                text = it
            )
        }
        // The card's white container, 4dp elevation and 1dp cardBorder stroke are fixed here and
        // cannot be changed by callers.
        Card(
            modifier = Modifier.padding(horizontal = 10.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            border = ComposeScreens.createBorderStroke(
                width = 1f,
                color = ColorPalette.cardBorder
            ),
        ) {
            VisaCardContent(
                applyButtonText = title,
                country = country,
                fee = fee,
                isRequired = isRequired,
                isEnabled = isEnabled,
                showDetails = showDetails,
                refererInfo = refererInfo,
                isLoading = isLoading,
                discountRule = discountRule,
                serviceType = serviceType,
                countryName = countryName,
                alternatePwonText = alternatePwonText,
                onAddTravelerClick = onAddTravelerClick,
                onApplyClick = onApplyClick
            )
        }
    }
}

/**
 * The button uses the same 12dp corner radius as the requirement card and the palette's
 * buttonBackground color. onClick and modifier are passed through unchanged.
 */
@Composable
fun ActionIconButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = ColorPalette.buttonBackground),
    ) {
    }
}
