/*
 * Builds the post-checkout screen. PostCheckoutScreen reads the view model's state, wires the
 * callbacks, shows a loading dialog while the packet downloads, and passes everything to
 * PostCheckoutContent. PostCheckoutContent lays out one pager page of documents per traveler and
 * adds tabs when there are two or more travelers. A launched effect handles packet export results
 * for as long as the screen is composed. DownloadBanner draws the notched card with a progress
 * counter in its cut-out.
 */
package app.download

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.checkout.DownloadBannerContent
import app.checkout.TravelerDocumentsPage
import app.compose.LoadingDialog
import app.compose.collectState
import app.docs.downloadDocument
import app.navigation3.DocHeader
import app.navigation3.PostCheckoutState
import app.navigation3.SuccessState
import app.progress.ProgressCounter
import app.style.ColorPalette
import app.ui6.TravelerTabs
import app.checkout.models.AppUtils
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import kotlinx.coroutines.launch
import e0.compose

/**
 * A single top-level Shape instance, shared by every DownloadBanner.
 */
val PacketBannerShape = GenericShape(PacketShapeLambda.shape)

/**
 * Stateless layout. It draws nothing unless the state is SuccessState with at least one traveler.
 * Callbacks go to the page unchanged, except tab selection, which also scrolls the pager.
 */
@Composable
fun PostCheckoutContent(
    uiState: PostCheckoutState,
    getParsedPdfFileInfo: suspend (String, String) -> Any?,
    onViewDocClick: (String, String?, String?) -> Unit,
    onReUploadDocClick: (String, String?, String?) -> Unit,
    onUploadClick: (Long, String) -> Unit,
    onDownloadClick: (String, String?, String?) -> Unit,
    onDownloadPacket: (String) -> Unit,
    onTabSelected: (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        if (uiState is SuccessState) {
            val travelers = uiState.travelers
            if (travelers.isNotEmpty()) {

                // The page count is read through the lambda, so the pager follows changes to the
                // traveler list. initialPage is used only when the state is first remembered, so
                // later tabPageIndex values do not move the pager.
                val pagerState = rememberPagerState(
                    initialPage = uiState.tabPageIndex
                ) { travelers.size }
                val scope = rememberCoroutineScope()

                // Tabs appear only from two travelers upward; with one traveler only the pager is
                // shown.
                if (travelers.size > 1) {
                    // selectedIndex follows the pager's current page, so a swipe moves the
                    // highlight without calling onTabSelected. A tap reports the index and then
                    // animates the pager in the remembered scope, because animateScrollToPage
                    // suspends.
                    TravelerTabs(
                        travelers = uiState.travelers,
                        selectedIndex = pagerState.currentPage,
                        onTabSelected = { index ->
                            onTabSelected(index)
                            scope.launch { pagerState.animateScrollToPage(index) }
                        }
                    )
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        color = ColorPalette.dividerColor
                    )
                }

                // weight(1f) gives the pager the height left over after the tabs and divider.
                // Every page receives the whole state plus its own index.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f)
                ) { page ->
                    TravelerDocumentsPage(
                        uiState,
                        pagerState,
                        page,
                        getParsedPdfFileInfo,
                        onDownloadClick,
                        onViewDocClick,
                        onReUploadDocClick,
                        onUploadClick,
                        onDownloadPacket
                    )
                }
            }
        }
    }
}

/** The route's restart lambda calls PostCheckoutScreen with its own composer and flags. */
@Suppress("UNCHECKED_CAST")
@JvmName("PostCheckoutScreenRestart")
fun PostCheckoutScreen(
    viewModel: QuameriaPostCheckoutViewModel, onViewDocClick: Function3<*, *, *, *>, onReUploadDocClick: Function3<*, *, *, *>,
    onUploadClick: Function2<*, *, *>, composer: Composer, changed: Int
) = composer.compose {
    // Only the arity is checked by these casts; a callback with the wrong parameter types fails
    // later, when it is invoked.
    PostCheckoutScreen(viewModel, onViewDocClick as (String, String?, String?) -> Unit, onReUploadDocClick as (String, String?, String?) -> Unit, onUploadClick as (Long, String) -> Unit)
}

/**
 * Connects the view model to the layout. State, packet download and tab selection go to the view
 * model; view, re-upload and upload go to the caller; single-document downloads go through
 * downloadDocument using this screen's scope and activity.
 */
@Composable
fun PostCheckoutScreen(
    viewModel: QuameriaPostCheckoutViewModel,
    onViewDocClick: (String, String?, String?) -> Unit,
    onReUploadDocClick: (String, String?, String?) -> Unit,
    onUploadClick: (Long, String) -> Unit
) {
    // A delegated Compose State, so the screen recomposes whenever the view model's state changes.
    val uiState by viewModel.postCheckoutState.collectState()
    // This scope is cancelled when the screen leaves composition. It runs single downloads and
    // packet share or save work.
    val scope = rememberCoroutineScope()

    // The activity is used for toasts, sharing and saving, both here and in the packet observer.
    val activity = AppUtils.findActivity(LocalContext.current)

    PostCheckoutContent(
        uiState = uiState,
        getParsedPdfFileInfo = viewModel::getParsedPdfFileInfo,
        onViewDocClick = onViewDocClick,
        onReUploadDocClick = onReUploadDocClick,
        onUploadClick = onUploadClick,
        onDownloadClick = { fileUrl, fileName, mimeType ->
            downloadDocument(activity, scope, viewModel, fileUrl, fileName, mimeType)
        },
        onDownloadPacket = viewModel::onDownloadPacket,
        onTabSelected = viewModel::onTabSelected
    )

    // The explicit cast is needed because Kotlin cannot smart-cast a delegated property.
    if (
        uiState is SuccessState &&
        (uiState as SuccessState).isDownloadPacketRunning
    ) {
        // Stays over the content while the flag is true and disappears on the first recomposition
        // after it clears.
        LoadingDialog()
    }

    // The Unit key starts the observer once per entry into composition and cancels it on exit. It
    // is not restarted if viewModel or activity change, so the first values stay captured.
    LaunchedEffect(Unit) {
        ObservePacketSuspend(viewModel, activity, scope)
    }
}

/**
 * The progress counter is drawn first and the notched Card after it. All callbacks go to
 * DownloadBannerContent unchanged.
 */
@Composable
fun DownloadBanner(
    modifier: Modifier = Modifier,
    downloadProgress: DocHeader,
    onDownloadPacket: (String, String?, String?) -> Unit,
    onBackPressed: (Long, String) -> Unit,
    onFinishClicked: (Long, String) -> Unit,
    onTabSelected: (String) -> Unit,
    onActionClick: (String) -> Unit,
    onContentAction: (String, String?, String?) -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        // A totalCount of 0 or less hides the counter. For example, doneCount 2 and totalCount 5
        // show a counter of 2 out of 5.
        if (downloadProgress.totalCount > 0) {
            // The 46 dp height matches the notch depth in PacketShapeLambda, so the counter sits
            // in the stepped-down area at the top right.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .height(46.dp)
                    .padding(end = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                ProgressCounter(
                    modifier = Modifier,
                    totalProgress = downloadProgress.totalCount,
                    completedProgress = downloadProgress.doneCount
                )
            }
        }

        // Drawn above the counter in the Box, so the counter stays visible only through the gap
        // the outline leaves. The 4 dp shadow follows the same outline.
        Card(
            modifier = Modifier,
            shape = PacketBannerShape,
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            DownloadBannerContent(
                downloadProgress,
                onDownloadPacket,
                onBackPressed,
                onFinishClicked,
                onTabSelected,
                onActionClick,
                onContentAction
            )
        }
    }
}

/**
 * A shorter name for isPacketDownloading, read by the loading-dialog check.
 */
internal val SuccessState.isDownloadPacketRunning: Boolean get() = isPacketDownloading
