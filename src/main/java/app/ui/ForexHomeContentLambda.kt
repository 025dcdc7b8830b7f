/*
 * Lays out four screen bodies for the forex flow, each fed by caller-owned padding, state and
 * callbacks. The country detail body passes everything straight to CountryDetailSection. The
 * re-upload body stacks a close button, a title built from the state's label, an optional
 * subtitle, then UploadDocContent. The departure date body keeps a caller's selected tab and pager
 * in step, so that tab clicks drive pages. The sign-in body picks a placeholder or the sign-in
 * panel from a LoadState.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.DepartureTabs
import app.departure.DeparturePage
import app.explore.countrydetail.CountryDetailSection
import app.explore.countrydetail.CountryDetailUiState
import app.model.TabItem
import app.screens.GoogleSignInPanel
import app.state.LoadState
import app.state.LoadStates
import theme.AppTypography
import app.trip.TripDetails
import app.upload.UploadDocContent
import app.uploaddoc.UploadDocUiState
import com.bumptech.glide.ErrorPlaceholder
import com.bumptech.glide.LoadingPlaceholder
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

/**
 * As an extension on CollapsingToolbarScaffoldScope, this can only be called where that scope is
 * the receiver, inside the collapsing toolbar scaffold's body.
 */
@Composable
fun CollapsingToolbarScaffoldScope.CountryDetailContent(
    state: CountryDetailUiState,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onSelect: (Any?) -> Unit,
    onToggle: (Any?) -> Unit,
    onOpen: (Any?) -> Unit
){

    CountryDetailSection(
        state = state,
        onSelect = onSelect,
        onBack = onBack,
        onToggle = onToggle,
        onOpen = onOpen,
        onContinue = onContinue)


}

/**
 * onClose goes both to the top close icon and to UploadDocContent, so closing from either place
 * runs the same callback.
 */
@Composable
fun ForexCardSection(
    paddingValues: PaddingValues,
    state: UploadDocUiState,
    onClose: () -> Unit,
    onUpload: () -> Unit,
    onFileSelected: (Any?) -> Unit,
    onFileRemoved: (Any?) -> Unit,
    onFileAction: (Any?, Any?) -> Unit
){

    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(paddingValues).fillMaxSize()) {

        // Alignment.End pushes the button to the column's end edge while the texts below stay full
        // width and centred.
        IconButton(
            onClick =  onClose ,
            modifier = Modifier.align(Alignment.End).padding(16.dp) ){

            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }

        // The title takes the label from state, so a label of "Passport" shows "Re-Upload
        // Passport".
        Text("Re-Upload ${state.label}",
            Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.title)

        // Without isAddMoreDocs the 32dp spacer follows the title directly.
        if (state.isAddMoreDocs){

            Text(text = "Add or Delete Existing Files",
                Modifier.fillMaxWidth().padding(start= 20.dp, top = 6.dp, end = 20.dp ),
                textAlign = TextAlign.Center,
                style = AppTypography.subtitle)
        }

        Spacer(modifier = Modifier.height(32.dp))

        UploadDocContent(
            state = state,
            onFileAction = onFileAction,
            onFileSelected = onFileSelected,
            onFileRemoved = onFileRemoved,
            onUpload = onUpload,
            onClose = onClose
        )
    }
}

/**
 * selectedTab and pagerState belong to the caller; page indexes come from positions in tabs, so
 * the pager's pages must follow the same order as the tab list.
 */
@Composable
fun DepartureDateContent(
    paddingValues: PaddingValues,
    tabs: List<TabItem>,
    pagerState: PagerState,
    selectedTab: MutableState<TabItem>,
    tripDetails: TripDetails,
    onDateSelected: (Any?) -> Unit,
    onContinue: (Any?) -> Unit
){
    Column(verticalArrangement = Arrangement.Top, modifier = Modifier.padding(paddingValues).fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally){

        Text("What is your departure date?",
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.heading)

        // animateScrollToPage suspends but the tab click lambda does not, so this
        // composition-bound scope runs the scroll and cancels it if the content leaves
        // composition.
        val scope = rememberCoroutineScope()

        // The tab row is only shown when there is more than one option to pick from
        if (tabs.size > 1) {

            // With one tab or none, no tab row is drawn and the pager stays on whatever page
            // pagerState already holds, since swiping is off.
            DepartureTabs(
                Modifier.align(Alignment.CenterHorizontally).padding(vertical = 4.dp),
                tabs,
                selectedTab.value
            ) { tab ->
                selectedTab.value = tab
                // selectedTab is written first, so the tab row highlights at once while the page
                // animates; with tabs [A, B], clicking B scrolls to page 1.
                scope.launch { pagerState.animateScrollToPage(tabs.indexOf(tab)) }
            }
        }

        // Pages change only through the tabs, never by swiping
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().padding(top = 12.dp),
            userScrollEnabled = false
        ) { page ->

            DeparturePage(page, tripDetails, onDateSelected, onContinue)
        }
    }
}

@Composable
fun GoogleSignInContent(
    paddingValues: PaddingValues,
    state: LoadState,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onSignIn: () -> Unit,
    onInputChange: (Any?) -> Unit,
    onContinue: () -> Unit
){

    // States are matched by equality against the three LoadStates values; any other state draws
    // nothing.
    when(state){

        LoadStates.Loading -> {

            LoadingPlaceholder(Modifier.padding(paddingValues))
        }

        LoadStates.Error -> {

            // The error placeholder gets both onRetry and onBack, so the user can retry or leave.
            ErrorPlaceholder(Modifier.padding(paddingValues), onRetry, onBack)
        }

        LoadStates.Ready -> {

            // The second and third panel arguments are fixed at null and false whatever the state
            // holds.
            GoogleSignInPanel(Modifier.padding(paddingValues), null, false, onSignIn, onInputChange, onContinue, onBack)
        }

        else -> {}
    }
}
