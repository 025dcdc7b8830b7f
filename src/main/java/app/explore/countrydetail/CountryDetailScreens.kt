/*
 * Builds the country detail screen. CountryDetailScreen collects the view model's uiState and
 * passes that snapshot, along with callbacks, to CountryDetailContent. CountryDetailContent wraps
 * everything in a Scaffold that has a bottom bar and a body. The body overlays a back button and a
 * status banner on a collapsing header, and the header sits above a LazyColumn whose rows come
 * from countryDetailItems. Each callback passes down through the layers unchanged, except
 * onShowAllReviews, which also sets local state that opens ReviewsSheet.
 */
package app.explore.countrydetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.style.ColorPalette
import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

@Composable
fun CountryDetailScreen(
    model: CountryDetailViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onApplyClick: (String) -> Unit,
    onApplyBlackClick: (String) -> Unit
){

    // collectAsState subscribes to the StateFlow and triggers recomposition on every new emission,
    // and the delegate reads its current value.
    val state by model.uiState.collectAsState()

    // Pin checks, adding a traveller and showing all reviews go to view model methods as function
    // references, while back and apply navigation go to the caller, so the content composables see
    // only plain state and lambdas.
    CountryDetailContent(
        state = state,
        onBackClick = onBackClick,
        onApplyClick = onApplyClick,
        onCheckPinCode = model::checkPinCode,
        onApplyBlackClick = onApplyBlackClick,
        onAddTravelerClick = model::onAddTravelerClick,
        onShowAllReviews = model::onShowAllReviews
    )
}


@Composable
fun CountryDetailContent(
    state : CountryDetailState,
    onBackClick: () -> Unit,
    onApplyClick: (String) -> Unit,
    onCheckPinCode: (String) -> Unit,
    onApplyBlackClick: (String) -> Unit,
    onAddTravelerClick : () -> Unit,
    onShowAllReviews : () -> Unit,
) {

    // The sheet's visibility is kept only in composition, so remember holds it across
    // recompositions, but it resets when this composable leaves the composition or the activity is
    // recreated.
    var showReviews by remember {
        mutableStateOf(false)
    }

    // The body gets paddingValues so content is not drawn under the bottom bar, and its
    // onShowAllReviews is wrapped so the same tap opens the local sheet and also notifies the view
    // model.
    Scaffold(
        bottomBar = {
            CountryDetailBottomBar(
                state = state,
                onApplyClick = onApplyClick
            )
        },
        content = { paddingValues ->
            CountryDetailScaffold(
                Modifier.padding(paddingValues),
                state = state,
                onBackClick = onBackClick,
                onApplyClick = onApplyClick,
                onAddTravelerClick = onAddTravelerClick,
                onCheckPinCode = onCheckPinCode,
                onApplyBlackClick = onApplyBlackClick,
                onShowAllReviews = {
                    showReviews = true
                    onShowAllReviews()
                }
            )
        })


    // The sheet is emitted after the Scaffold rather than inside it, reads state.reviews on each
    // recomposition, and closes by clearing the flag in onDismiss.
    if (showReviews) ReviewsSheet(
        reviews = state.reviews,
        onDismiss = { showReviews = false },
    )
}

@Composable
fun CountryDetailScaffold(
    modifier: Modifier = Modifier,
    state : CountryDetailState,
    onBackClick: () -> Unit,
    onApplyClick: (String) -> Unit,
    onAddTravelerClick : () -> Unit,
    onCheckPinCode: (String) -> Unit,
    onApplyBlackClick: (String) -> Unit,
    onShowAllReviews : () -> Unit
) {

    // In a Box, later children draw on top, so the back button and banner declared after the
    // scaffold stay above the header and list. ExitUntilCollapsed collapses the header as the body
    // scrolls.
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {

        // Collapsing header above the scrollable country details
        CollapsingToolbarScaffold(
            modifier = Modifier.fillMaxWidth(),
            state = rememberCollapsingToolbarScaffoldState(),
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            toolbar = {
                CountryDetailToolbar(state = state)
            },
            body = {
                CountryDetailSection(
                    state = state,
                    onApplyClick = onApplyClick,
                    onAddTravelerClick = onAddTravelerClick,
                    onCheckPinCode = onCheckPinCode,
                    onApplyBlackClick = onApplyBlackClick,
                    onShowAllReviews = onShowAllReviews
                )
            }
        )

        BackButton(
            modifier = Modifier.align(Alignment.TopStart),
            onClick = onBackClick
        )

        // statusBarsPadding pushes the banner below the system status bar before the extra 16dp
        // top gap, and a constant false is passed as its second argument.
        StatusBanner(
            Modifier
                .statusBarsPadding()
                .padding(top = 16.dp )
                .align(Alignment.TopCenter),
            false
        )
    }
}

@Composable
fun CountryDetailPlaceholder(
    modifier: Modifier = Modifier
) {
    // Loading spinner with horizontal padding, tinted with the palette's loader colour.
    CircularProgressIndicator(
        modifier = modifier
            .padding(horizontal = 20.dp),
        color = ColorPalette.LoaderColor
    )
}

@Composable
fun CountryDetailSection(
    modifier: Modifier = Modifier,
    state : CountryDetailState,
    onApplyClick: (String) -> Unit,
    onAddTravelerClick : () -> Unit,
    onCheckPinCode: (String) -> Unit,
    onApplyBlackClick: (String) -> Unit,
    onShowAllReviews : () -> Unit,

) {

    // Every row comes from countryDetailItems, which adds items to this list's scope, and rows are
    // centred horizontally.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        countryDetailItems(
            state = state,
            onApplyClick = onApplyClick,
            onAddTravelerClick = onAddTravelerClick,
            onCheckPinCode = onCheckPinCode,
            onApplyBlackClick = onApplyBlackClick,
            onShowAllReviews = onShowAllReviews
        )
    }

}
