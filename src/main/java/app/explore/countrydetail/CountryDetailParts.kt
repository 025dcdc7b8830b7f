package app.explore.countrydetail

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.util2.VisaScreens
import app.country.model.CountryDetail
import app.style.ColorPalette
import app.style.TypographyDefaults
import coil.compose.AsyncImage
import com.calvitra.android.core.model.buildThumbnailUrl
import com.calvitra.android.explore.data.network.ReviewsResponse
import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import me.onebone.toolbar.CollapsingToolbarScope
import visa.ui2.VisaDetailsSection

/**
 * The fragment's entry. Both apply buttons hand the loaded details back with the Black flag: the
 * regular one with the page's own flag, the Black upsell with true.
 */
@Composable
fun CountryDetailScreen(
    model: CountryDetailViewModel = hiltViewModel(),
    navigateToApply: (CountryDetail?, Boolean) -> Unit,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    CountryDetailScreen(
        model = model,
        onBackClick = { backDispatcher?.onBackPressed() },
        onApplyClick = { navigateToApply(model.uiState.value.countryDetail, model.isCalvitraBlack) },
        onApplyBlackClick = { navigateToApply(model.uiState.value.countryDetail, true) },
    )
}

/** The destination's photo behind the collapsing header, pinned while the body scrolls over it. */
@Composable
fun CollapsingToolbarScope.CountryDetailToolbar(state: CountryDetailState) {
    AsyncImage(
        model = buildThumbnailUrl(state.countryDetail?.country?.code ?: ""),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.pin().fillMaxWidth().height(330.dp).background(ColorPalette.cardBackground),
    )
}

@Composable
fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) = VisaScreens.BackButton(modifier, onClick)

/** A small progress pill over the header while the page is busy; nothing otherwise. */
@Composable
fun StatusBanner(modifier: Modifier = Modifier, isLoading: Boolean) {
    if (!isLoading) return
    Box(
        modifier = modifier.background(ColorPalette.surface, RoundedCornerShape(50)).padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = ColorPalette.LoaderColor, strokeWidth = 2.dp)
    }
}

/** ETA on the left, apply on the right; apply waits for the details to load. */
@Composable
fun CountryDetailBottomBar(state: CountryDetailState, onApplyClick: (String) -> Unit) {
    val detail = state.countryDetail
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.bottomBar)
            .navigationBarsPadding()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            if (state.etaTime != null) {
                Text(text = "Visa on ${state.etaTime}", style = TypographyDefaults.medium14)
                state.etaTimeYear?.let { Text(text = it, style = TypographyDefaults.regular12Muted) }
            }
        }
        Button(
            enabled = detail != null,
            onClick = { detail?.let { onApplyClick(it.country.code) } },
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.buttonBackground),
            shape = RoundedCornerShape(12.dp),
        ) {
            Text(text = "Apply now", color = ColorPalette.buttonText)
        }
    }
}

/**
 * The page body: a loader until the details arrive, then the timeline, the visa details, the
 * concierge or Black upsell, the pin code check for AFC countries and the reviews.
 */
fun LazyListScope.countryDetailItems(
    state: CountryDetailState,
    onApplyClick: (String) -> Unit,
    onAddTravelerClick: () -> Unit,
    onCheckPinCode: (String) -> Unit,
    onApplyBlackClick: (String) -> Unit,
    onShowAllReviews: () -> Unit,
) {
    val detail = state.countryDetail
    if (detail == null) {
        item { CountryDetailPlaceholder(Modifier.padding(vertical = 32.dp)) }
        return
    }
    val horizontalPadding = Modifier.padding(horizontal = 20.dp)
    item {
        Text(text = detail.name, style = TypographyDefaults.semiBold24, modifier = horizontalPadding.padding(top = 20.dp).fillMaxWidth())
    }
    state.etaTime?.let { eta -> item { VisaInfoItemContent(eta, state) } }
    state.processDetails?.let { details ->
        item { VisaDetailsSection(modifier = horizontalPadding.padding(top = 20.dp).fillMaxWidth(), processDetails = details) }
    }
    if (detail.isCalvitraBlack) {
        if (detail.bouncerConfig.calvitraBlackInfo.concierge != null) item { ConciergeItemContent(state) }
    } else {
        item {
            OutlinedButton(
                onClick = { onApplyBlackClick(detail.country.code) },
                modifier = horizontalPadding.padding(top = 20.dp).fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
            ) { Text(text = "Apply with Calvitra Black", color = ColorPalette.primary) }
        }
    }
    if (state.isAfcCountry) {
        item { PinCodeCheck(modifier = horizontalPadding.padding(top = 20.dp), isLoading = state.isAfcLoading, onCheckPinCode = onCheckPinCode) }
    }
    item {
        TextButton(onClick = onAddTravelerClick, modifier = horizontalPadding.padding(top = 12.dp)) {
            Text(text = "Add travellers", color = ColorPalette.primary)
        }
    }
    val reviews = state.reviews.filterIsInstance<ReviewsResponse.Review>()
    if (reviews.isNotEmpty()) {
        item {
            Row(modifier = horizontalPadding.padding(top = 20.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "Reviews (${reviews.size})", style = TypographyDefaults.semiBold18, modifier = Modifier.weight(1f))
                TextButton(onClick = onShowAllReviews) { Text(text = "See all", color = ColorPalette.primary) }
            }
        }
        items(reviews.take(3)) { review -> ReviewRow(review, horizontalPadding.padding(top = 12.dp)) }
    }
    item { Spacer(Modifier.height(32.dp)) }
}

@Composable
private fun PinCodeCheck(modifier: Modifier, isLoading: Boolean, onCheckPinCode: (String) -> Unit) {
    var pinCode by rememberSaveable { mutableStateOf("") }
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(
            value = pinCode,
            onValueChange = { pinCode = it.filter(Char::isDigit).take(6) },
            label = { Text("Pin code") },
            singleLine = true,
            modifier = Modifier.weight(1f),
        )
        if (isLoading) CircularProgressIndicator(modifier = Modifier.size(24.dp), color = ColorPalette.LoaderColor)
        else TextButton(enabled = pinCode.isNotBlank(), onClick = { onCheckPinCode(pinCode) }) { Text("Check", color = ColorPalette.primary) }
    }
}

@Composable
private fun ReviewRow(review: ReviewsResponse.Review, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth().background(ColorPalette.cardBackground, RoundedCornerShape(12.dp)).padding(12.dp)) {
        Text(text = "★".repeat(review.rating.coerceIn(0, 5)) + "  " + review.name, style = TypographyDefaults.medium14)
        Text(text = review.headline, style = TypographyDefaults.semiBold16, modifier = Modifier.padding(top = 4.dp))
        Text(text = review.body, style = TypographyDefaults.bodyMedium, modifier = Modifier.padding(top = 4.dp))
        Text(text = "${review.location} · ${review.date}", style = TypographyDefaults.regular12Muted, modifier = Modifier.padding(top = 4.dp))
    }
}

/** Every review of the destination in a bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewsSheet(reviews: List<*>, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = ColorPalette.surface) {
        LazyColumn(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            items(reviews.filterIsInstance<ReviewsResponse.Review>()) { review -> ReviewRow(review, Modifier.padding(horizontal = 20.dp, vertical = 6.dp)) }
        }
    }
}
