@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package shared

import app.runtime.asComposable

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceHelperMethodsApi28
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import androidx.work.BackoffPolicy
import androidx.work.ContentUriTriggers
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import coil.ComponentRegistry
import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.map.Mapper
import coil.ImageLoader
import coil.fetch.SourceResult
import coil.request.Options
import com.calvitra.android.forex.ui.home.ForexHomeViewModel
import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel
import app.checkout.models.Currency2 as CountryCurrency
import com.calvitra.android.visaStatus.warRoom.VisaWarRoomViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.github.penfeizhou.animation.io.Reader
import com.github.penfeizhou.animation.webp.decode.ALPHChunk
import com.github.penfeizhou.animation.webp.decode.ANIMChunk
import com.github.penfeizhou.animation.webp.decode.ANMFChunk
import com.github.penfeizhou.animation.webp.decode.BaseChunk
import com.github.penfeizhou.animation.webp.decode.EXIFChunk
import com.github.penfeizhou.animation.webp.decode.ICCPChunk
import com.github.penfeizhou.animation.webp.decode.VP8Chunk
import com.github.penfeizhou.animation.webp.decode.VP8LChunk
import com.github.penfeizhou.animation.webp.decode.VP8XChunk
import com.github.penfeizhou.animation.webp.decode.WebPParser
import com.github.penfeizhou.animation.webp.decode.XMPChunk
import com.github.penfeizhou.animation.webp.io.WebPReader
import com.stripe.android.model.DeferredIntentParams
import com.stripe.android.model.ElementsSessionParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentsheet.PaymentSheet
import components.AppButton
import components.DocumentRenderer
import components.ImageScaleType
import components.SectionHeader
import components.ZoomableImage
import documents.DocumentCategory
import documents.DocumentFile
import documents.ParsedPdfFileInfo
import documentstate.DocumentItemState
import forexhome.ForexHomeUiState
import app.checkout.models.AppUtils.findActivity
import app.checkout.models.formatCurrencyAmount as formatAmount
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Currency
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.abs
import kotlin.math.max
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.launch
import app.forex.loadcard.LoadForexCardUiState
import me.onebone.toolbar.CollapsingToolbar
import me.onebone.toolbar.CollapsingToolbarScaffoldMeasurePolicy
import me.onebone.toolbar.CollapsingToolbarScaffoldScope
import me.onebone.toolbar.CollapsingToolbarScaffoldScopeInstance
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import me.onebone.toolbar.ScrollStrategy
import okio.BufferedSource
import onboarding.OnboardingPager
import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor
import org.jetbrains.kotlin.load.java.components.TypeUsage
import org.jetbrains.kotlin.load.java.lazy.types.JavaTypeAttributes
import androidx.compose.material.BottomSheetState
import theme.AppColors
import theme.AppTypography
import app.ui.travel.TravelerInfo as TravelerDetails
import app.dalverio.WarRoomUiState
import androidx.compose.material.CircularProgressIndicator as MaterialCircularProgressIndicator
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material.Text as MaterialText

/**
 * Binds the war room view model to WarRoomContent and passes the model tracker's track method down
 * as the event sink. The model parameter comes first and has a default, so callers pass the other
 * arguments by name.
 */
@Composable
fun VisaWarRoomScreen(
    model: VisaWarRoomViewModel = hiltViewModel(),
    travelerId: String,
    applicationId: String,
    bottomSheetState: BottomSheetState,
    onWarZoneClick: (String) -> Unit,
    onSyviViaClick: () -> Unit,
) {
    // Reading value during composition subscribes to the flow, so each new state recomposes the
    // content with it.
    val uiState = model.warRoomState.collectAsState().value
    WarRoomContent(
        uiState = uiState,
        bottomSheetState = bottomSheetState,
        onWarZoneClick = onWarZoneClick,
        onSyviViaClick = onSyviViaClick,
        sendEvent = model.postHogTracker::track,
    )
    // The war room is loaded once when the screen enters composition: the application id
    // triggers the load.
    LaunchedEffect(Unit) {
        // Written before refreshTrigger within the same coroutine, so both values are set by the
        // time this effect finishes.
        model.selectedTravelerId.value = travelerId
        model.refreshTrigger.value = applicationId
    }
    // Fires each time isSyviViaShown changes; only a change to true opens the detail. A value
    // that stays true does not fire again, and false is ignored.
    LaunchedEffect(uiState.isSyviViaShown) {
        if (uiState.isSyviViaShown) {
            onSyviViaClick()
        }
    }
}

/**
 * Fills the available space, paints the screen background and hands everything to WarRoomBody. The
 * constraints that BoxWithConstraints offers are not read here.
 */
@Composable
fun WarRoomContent(
    modifier: Modifier = Modifier,
    uiState: WarRoomUiState,
    bottomSheetState: BottomSheetState,
    onWarZoneClick: (String) -> Unit,
    onSyviViaClick: () -> Unit,
    sendEvent: (String, Map<String, Any>) -> Unit,
) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.ScreenBackground, RectangleShape)
    ) {
        WarRoomBody(uiState, bottomSheetState, onWarZoneClick, onSyviViaClick, sendEvent)
    }
}

/**
 * A full-size lazy list whose items are added by travelerDetailItems. The suspend getImagePathUrl
 * is passed through unchanged, so each item resolves its own image path.
 */
@Composable
fun TravelerPhoto(
    modifier: Modifier = Modifier,
    traveler: TravelerDetails,
    getImagePathUrl: suspend (String) -> String?,
) {
    LazyColumn(modifier = modifier.fillMaxSize()) {
        travelerDetailItems(traveler, getImagePathUrl)
    }
}

/**
 * A full-width pill whose spinner and label are stacked in one centered Box. When isEnabled is
 * false the background drops to half alpha and no click handler is attached. isLoading does not
 * block clicks; it only swaps which of the two children is visible.
 */
@Composable
fun PayButton(
    modifier: Modifier = Modifier,
    payAmount: Float?,
    payCurrency: String?,
    isLoading: Boolean,
    isEnabled: Boolean,
    onPayClick: () -> Unit,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .padding(horizontal = 32.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clip comes before background and clickable, so both the fill and the click ripple follow
        // the circle shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(CircleShape)
                .background(
                    if (isEnabled) AppColors.Primary else AppColors.Primary.copy(alpha = 0.5f),
                    RectangleShape
                )
                .then(if (isEnabled) Modifier.clickable { onClick() } else Modifier),
            contentAlignment = Alignment.Center
        ) {
            // The spinner is always composed and hidden with alpha 0, so the Box keeps one size
            // whether or not a load is in progress.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(28.dp)
                    .alpha(if (isLoading) 1f else 0f),
                color = Color.White,
                strokeWidth = 3.dp,
                strokeCap = StrokeCap.Round
            )
            // A price label needs a non-null, non-zero amount and a currency code. For example,
            // 1200f and "USD" become "Pay " plus formatAmount(1200f, symbol), where the symbol
            // comes from java.util.Currency for the default locale; a null or 0f amount, or a null
            // code, gives "Continue". An unknown code makes Currency.getInstance throw
            // IllegalArgumentException.
            val label = if (payAmount != null && payAmount != 0f && payCurrency != null) {
                val symbol = Currency.getInstance(payCurrency).symbol
                "Pay " + formatAmount(payAmount, symbol)
            } else {
                "Continue"
            }
            // The label stays in the layout with alpha 0 while loading, so the vertical padding
            // still sets the button height.
            Text(
                text = label,
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .alpha(if (isLoading) 0f else 1f),
                color = Color.White,
                style = AppTypography.ButtonLabel
            )
        }
    }
}

/**
 * A fixed 162dp-wide card: a row with a small circular check badge and a one-line title, then a
 * square DocumentPreview of the same width.
 */
@Composable
fun AmountCard(
    modifier: Modifier = Modifier,
    title: String,
    documentUrl: String,
    getImagePathUrl: suspend (String) -> String?,
) {
    Column(modifier = modifier.width(162.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 16dp circle holding a 12dp check icon. The 4dp start padding is applied before
            // size, so it sits outside the circle.
            Box(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(16.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF02A85A), RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                MaterialIcon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.White
                )
            }
            // weight(1f) gives the title whatever width is left beside the badge, so a long title
            // is cut with an ellipsis instead of pushing the badge out.
            MaterialText(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 6.dp),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.CardTitle
            )
        }
        // The preview is clipped to 12dp corners, and the black background shows through until
        // DocumentRenderer draws.
        DocumentPreview(
            modifier = Modifier
                .padding(top = 6.dp)
                .size(162.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.Black, RectangleShape),
            url = documentUrl,
            getImagePathUrl = getImagePathUrl
        )
    }
}

/**
 * A non-collapsible "Documents" header over a horizontal lazy row holding the three document
 * previews, which documentPreviewItems adds.
 */
@Composable
fun DocumentsSection(
    modifier: Modifier = Modifier,
    firstDocumentUrl: String,
    secondDocumentUrl: String,
    thirdDocumentUrl: String,
    getImagePathUrl: suspend (String) -> String?,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        SectionHeader(
            title = "Documents",
            modifier = Modifier.padding(horizontal = 20.dp),
            showDivider = true,
            isCollapsible = false,
            trailing = {}
        )
        // The 20dp horizontal content padding matches the header's 20dp padding, so the first card
        // lines up with the title. spacedBy puts 16dp between cards.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(20.dp, 16.dp, 20.dp, 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            documentPreviewItems(firstDocumentUrl, secondDocumentUrl, thirdDocumentUrl, getImagePathUrl)
        }
    }
}

/** Waits for a secondary-button press in which every pointer has just gone down. */
suspend fun AwaitPointerEventScope.awaitLoadedState(): PointerInputChange {
    // Events that do not match are skipped and the loop waits for the next one. The function
    // returns only on a matching event; otherwise it ends when the awaiting coroutine is
    // cancelled.
    while (true) {
        val event = awaitPointerEvent()
        // The press qualifies only when the secondary button is held and every change in the event
        // went from up to down in that same event. A secondary button held during a later move
        // does not qualify.
        if (event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }) {
            return event.changes[0]
        }
    }
}

/**
 * Applies the beam rule when choosing a focus target: returns true only when rect1 should win over
 * rect2. For example, with FOCUS_DOWN, source (0,0,100,50), rect1 (0,60,100,100) in the beam and
 * rect2 (200,55,300,80) outside it, rect2 is below the source, the gap to rect1 is 60-50=10 and
 * rect2's far edge is 80-50=30. Since 10 < 30, the result is true.
 */
fun isBetterFocusCandidate(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
    val isRect1InBeam = beamsOverlap(direction, source, rect1)
    val isRect2InBeam = beamsOverlap(direction, source, rect2)
    // When both rectangles are in the beam, or rect1 is not, the beam gives rect1 no advantage and
    // the answer is false.
    if (isRect2InBeam || !isRect1InBeam) {
        return false
    }
    // rect1 lies in the beam and rect2 does not; rect1 wins unless rect2 also lies in the direction
    val isRect2InDirection = when (direction) {
        View.FOCUS_LEFT -> source.left >= rect2.right
        View.FOCUS_UP -> source.top >= rect2.bottom
        View.FOCUS_RIGHT -> source.right <= rect2.left
        View.FOCUS_DOWN -> source.bottom <= rect2.top
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // rect2 does not lie wholly past the source in this direction, so rect1, which does overlap
    // the beam, wins outright.
    if (!isRect2InDirection) {
        return true
    }
    // For left and right moves, a candidate in the beam always beats one outside it, so the
    // distance check below is used only for up and down.
    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
        return true
    }
    val gapToRect1 = getGapDistance(direction, source, rect1)
    val farEdgeDistanceToRect2 = when (direction) {
        View.FOCUS_LEFT -> source.left - rect2.left
        View.FOCUS_UP -> source.top - rect2.top
        View.FOCUS_RIGHT -> rect2.right - source.right
        View.FOCUS_DOWN -> rect2.bottom - source.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // rect1 wins if its near gap is smaller than the distance to rect2's far edge. max(1, …) keeps
    // the right side at least 1, so a rect1 touching the source (gap 0) still wins when rect2's
    // far edge gives 0 or less.
    return gapToRect1 < max(1, farEdgeDistanceToRect2)
}

/**
 * The beam is the source's extent across the direction of travel: its vertical span for left and
 * right, its horizontal span for up and down. The comparisons are inclusive, so edges that only
 * touch count. For example, a source spanning top 10 to bottom 50 and a rect spanning 50 to 90
 * overlap for FOCUS_LEFT, because 90>=10 and 50<=50.
 */
fun beamsOverlap(direction: Int, source: Rect, rect: Rect): Boolean {
    return when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> rect.bottom >= source.top && rect.top <= source.bottom
        View.FOCUS_UP, View.FOCUS_DOWN -> rect.right >= source.left && rect.left <= source.right
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Wraps a solid color in SolidColor and delegates to the brush overload below.
 */
fun Modifier.border(width: Dp, color: Color, shape: Shape): Modifier =
    border(width, SolidColor(color), shape)

/**
 * Appends a BorderModifierNodeElement after the existing chain, so modifiers placed earlier, such
 * as clip or size, apply before the border.
 */
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier =
    this.then(BorderModifierNodeElement(width, brush, shape))

/**
 * Reads the stream format that ObjectOutputStream produces: an int count, then that many pairs of
 * a UTF string parsed as a Uri and a boolean for trigger-for-descendants. Null bytes give an empty
 * ContentUriTriggers. If an IOException occurs partway through, it is printed and the triggers
 * read so far are returned.
 */
fun deserializeUriList(bytes: ByteArray?): ContentUriTriggers {
    val triggers = ContentUriTriggers()
    if (bytes == null) {
        return triggers
    }
    val inputStream = ByteArrayInputStream(bytes)
    var objectInputStream: ObjectInputStream? = null
    try {
        objectInputStream = ObjectInputStream(inputStream)
        // downTo 1 runs exactly count times; a count of zero or less reads no entries.
        for (remaining in objectInputStream.readInt() downTo 1) {
            val uri = Uri.parse(objectInputStream.readUTF())
            val triggerForDescendants = objectInputStream.readBoolean()
            triggers.add(uri, triggerForDescendants)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        // Both streams are closed in finally, whether or not the read failed. A failure while
        // closing is only printed, so the method still returns the collected triggers.
        if (objectInputStream != null) {
            try {
                objectInputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        try {
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return triggers
}

/**
 * Returns the marker text for a null array instead of throwing. Each byte becomes two uppercase
 * hex digits, high nibble first, so an empty array gives an empty string. For example, byte 0x3A
 * gives "3A" and byte -1 gives "FF".
 */
fun ByteArray?.bytesToHex(): String {
    if (this == null) return "!!!EMPTY BYTES!!!"
    val hexChars = "0123456789ABCDEF".toCharArray()
    val result = CharArray(this.size * 2)
    for (i in this.indices) {
        val b = this[i].toInt()
        // toInt sign-extends negative bytes, so the value is masked to 0..255 before the shift.
        // Without the mask, -1 ushr 4 would give an index far past the 16-entry table.
        result[i * 2] = hexChars[(b and 0xff) ushr 4]
        result[i * 2 + 1] = hexChars[b and 0x0F]
    }
    return String(result)
}

/**
 * Spaces are removed first, so "0A 1B" becomes "0A1B" and decodes to [10, 27]. An odd length
 * throws with the original string in the message. A character that is not hex makes
 * Integer.parseInt throw NumberFormatException. Both letter cases are accepted, and values above
 * 127 wrap: "FF" becomes the byte -1.
 */
fun String.hexToBytes(): ByteArray {
    val hex = replace(" ", "")
    if (hex.length % 2 != 0) {
        throw IllegalArgumentException("Hex binary needs to be even-length :$this")
    }

    // The length is known to be even here, so the rounding is exact: 8 hex characters give 4
    // bytes.
    val buffer = ByteArray(Math.round(hex.length / 2f))
    var i = 0
    while (i < hex.length) {
        // Each step parses one two-character pair; i advances by 2, so i / 2 is that pair's index
        // in the output.
        val encoded = Integer.parseInt(hex.substring(i, i + 2), 16)
        buffer[i / 2] = encoded.toByte()
        i += 2
    }
    return buffer
}

/**
 * Treats a single element as a whole context: it returns the element when its key is the one asked
 * for, and null otherwise. The unchecked cast holds as long as each key is only ever attached to
 * elements of type E.
 */
@Suppress("UNCHECKED_CAST")
fun <E : CoroutineContext.Element> getOrNull(element: CoroutineContext.Element, key: CoroutineContext.Key<E>): E? =
    if (element.key == key) element as E else null

/**
 * Removing the element's own key leaves the empty context; any other key leaves the element
 * unchanged.
 */
fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element

/**
 * Adds every element of context on top of element, and a later element replaces an earlier one
 * with the same key. For example, element A with key K1 plus a context holding B with key K2 gives
 * A + B; if the context holds A2, also keyed K1, then A.minusKey(K1) is empty and the result is A2
 * alone.
 */
fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
    if (context === EmptyCoroutineContext) {
        element
    } else {
        context.fold(element as CoroutineContext) { accumulated, next ->
            val remaining = accumulated.minusKey(next.key)
            // When removing the key leaves nothing, next is returned directly, so no wrapper is
            // built around an empty context.
            if (remaining === EmptyCoroutineContext) next else remaining + next
        }
    }

/**
 * Returns the center point of a size: 100 by 40 gives Offset(50, 20).
 */
fun Size.halfSize(): Offset = Offset(width / 2f, height / 2f)

/**
 * With averagePointers, returns the mean x of all pointers except one that is leaving in
 * ACTION_POINTER_UP. For example, pointers at x 10, 20 and 60 with index 1 lifting give (10+60)/2
 * = 35. Without averagePointers it returns the last pointer's x, or the second-to-last pointer's x
 * if the last one is the one lifting.
 */
fun getCentroidX(event: MotionEvent, averagePointers: Boolean): Float {
    // A pointer that is being lifted no longer counts
    val liftedIndex = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
        event.actionIndex
    } else {
        -1
    }
    // count includes only the pointers still down, so the lifted finger does not pull the centroid
    // toward where it left.
    return if (averagePointers) {
        val pointerCount = event.pointerCount
        var sumX = 0f
        var count = 0
        for (i in 0 until pointerCount) {
            if (i != liftedIndex) {
                sumX = event.getX(i) + sumX
                count++
            }
        }
        sumX / count
    } else {
        val pointerCount = event.pointerCount
        val lastIndex = pointerCount - 1
        // With three pointers, lastIndex is 2; if index 2 is lifting, index 1 is used instead.
        event.getX(if (lastIndex == liftedIndex) pointerCount - 2 else lastIndex)
    }
}

/**
 * The vertical twin of getCentroidX, with the same rules for lifted pointers and averaging,
 * applied to getY.
 */
fun getCentroidY(event: MotionEvent, averagePointers: Boolean): Float {
    val liftedIndex = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
        event.actionIndex
    } else {
        -1
    }
    return if (averagePointers) {
        val pointerCount = event.pointerCount
        var sumY = 0f
        var count = 0
        for (i in 0 until pointerCount) {
            if (i != liftedIndex) {
                sumY = event.getY(i) + sumY
                count++
            }
        }
        sumY / count
    } else {
        val pointerCount = event.pointerCount
        val lastIndex = pointerCount - 1
        event.getY(if (lastIndex == liftedIndex) pointerCount - 2 else lastIndex)
    }
}

/**
 * Returns the 5-bit field that starts at bit shift, so the result is always 0..31. For example,
 * value 0b0110100 with shift 2 gives 0b01101 = 13.
 */
fun extractBits(value: Int, shift: Int): Int = (value shr shift) and 0x1f

/**
 * Decodes a stored int into a WorkManager BackoffPolicy; any value other than 0 or 1 throws.
 */
fun toBackoffPolicy(value: Int): BackoffPolicy {
    return when (value) {
        0 -> BackoffPolicy.EXPONENTIAL
        1 -> BackoffPolicy.LINEAR
        else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
    }
}

/**
 * Decodes stored ints 0 to 4 into network types. Code 5 maps to TEMPORARILY_UNMETERED only on API
 * 30 and above. Every other value, and 5 on a lower API, throws. For example, 5 on API 29 throws,
 * and 5 on API 30 decodes.
 */
fun toNetworkType(value: Int): NetworkType {
    return when (value) {
        0 -> NetworkType.NOT_REQUIRED
        1 -> NetworkType.CONNECTED
        2 -> NetworkType.UNMETERED
        3 -> NetworkType.NOT_ROAMING
        4 -> NetworkType.METERED
        else -> {
            // One check rejects both an unknown code and a 5 read on an API that predates
            // TEMPORARILY_UNMETERED.
            if (Build.VERSION.SDK_INT < 30 || value != 5) {
                throw IllegalArgumentException("Could not convert $value to NetworkType")
            }
            NetworkType.TEMPORARILY_UNMETERED
        }
    }
}

/**
 * Decodes 0 and 1 into the two expedited-work fallback policies; other ints throw.
 */
fun toOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy {
    return when (value) {
        0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
        else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
    }
}

/**
 * Decodes 0 to 5 into WorkInfo.State in enum order from ENQUEUED to CANCELLED; other ints throw.
 */
fun toWorkState(value: Int): WorkInfo.State {
    return when (value) {
        0 -> WorkInfo.State.ENQUEUED
        1 -> WorkInfo.State.RUNNING
        2 -> WorkInfo.State.SUCCEEDED
        3 -> WorkInfo.State.FAILED
        4 -> WorkInfo.State.BLOCKED
        5 -> WorkInfo.State.CANCELLED
        else -> throw IllegalArgumentException("Could not convert $value to State")
    }
}

/**
 * Checks the RIFF container, which starts with "RIFF", a 4-byte size and "WEBP", then walks the
 * chunks until it finds VP8X and returns that chunk's animation flag. A file with no VP8X chunk,
 * such as a simple lossy or lossless image, is scanned to the end and reported as not animated.
 * Any IOException also yields false.
 */
fun isAnimatedWebp(source: Reader): Boolean {
    // Reuses the reader when it is already a WebPReader. Otherwise it wraps it, gaining the FourCC
    // and 32-bit reads that the chunk parser needs.
    val reader = if (source is WebPReader) source else WebPReader(source)
    try {
        if (!reader.matchFourCC("RIFF")) {
            return false
        }

        // Skips the 4-byte RIFF size field, which this check does not need.
        reader.skip(4L)

        if (!reader.matchFourCC("WEBP")) {
            return false
        }

        // Each parseChunk call leaves the reader at the start of the next chunk, so the loop
        // visits the chunks in file order.
        while (reader.available() > 0) {
            val chunk = parseChunk(reader)
            if (chunk is VP8XChunk) {
                // bit 1 of the VP8X flags marks an animation
                return (chunk.flags.toInt() and 2) == 2
            }
        }
    } catch (e: IOException) {
        // A malformed file ends the scan quietly; other I/O errors are printed. Both cases fall
        // through to false.
        if (e !is WebPParser.FormatException) {
            e.printStackTrace()
        }
    }
    return false
}

/**
 * Returns whether dest lies further along the direction than source. For FOCUS_LEFT, dest's right
 * edge must be left of source's right edge, or left of or touching source's left edge, and dest's
 * left edge must be strictly left of source's left edge. For example, source spanning 100 to 200
 * and dest spanning 50 to 150 qualifies; a dest starting at 100 does not.
 */
fun isInDirectionCandidate(direction: Int, source: Rect, dest: Rect): Boolean {
    return when (direction) {
        View.FOCUS_LEFT -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
        View.FOCUS_UP -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
        View.FOCUS_RIGHT -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
        View.FOCUS_DOWN -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Measures the gap between source's leading edge and dest's facing edge, and treats overlap as 0.
 * For example, with FOCUS_DOWN, a source bottom of 50 and a dest top of 40 give -10, which is
 * reported as 0.
 */
fun getGapDistance(direction: Int, source: Rect, dest: Rect): Int {
    val result = when (direction) {
        View.FOCUS_LEFT -> source.left - dest.right
        View.FOCUS_UP -> source.top - dest.bottom
        View.FOCUS_RIGHT -> dest.left - source.right
        View.FOCUS_DOWN -> dest.top - source.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    return max(0, result)
}

/**
 * A rounded chip with a small tinted icon and a label; icon is a drawable resource id read through
 * painterResource. Padding comes after clickable, so the whole padded chip takes taps, and the
 * ripple is clipped to the 6dp corners.
 */
@Composable
fun IconLabelButton(
    modifier: Modifier = Modifier,
    icon: Int,
    label: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(AppColors.PrimaryLight, RectangleShape)
            .clickable { onClick() }
            .padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = AppColors.Primary
        )
        Text(
            text = label,
            modifier = Modifier.padding(start = 6.dp),
            color = AppColors.Primary,
            style = AppTypography.ChipLabel
        )
    }
}

/**
 * Passes data through each registered mapper whose type fits the current value, and each mapper
 * sees the output of the ones before it. For example, a String mapped to a Uri by an early mapper
 * can then be mapped again by a later Uri mapper. The order of mappers in the registry therefore
 * decides the result.
 */
@Suppress("UNCHECKED_CAST")
fun ComponentRegistry.mapData(data: Any, options: Options): Any {
    var mappedData = data
    for ((mapper, type) in mappers) {
        // Tests the current, possibly already mapped, class, not the class of the original data.
        if (type.isAssignableFrom(mappedData.javaClass)) {
            mapper as Mapper<Any, *>
            // A mapper that does not handle the data returns null and leaves it as it was.
            mapper.map(mappedData, options)?.let { mappedData = it }
        }
    }
    return mappedData
}

/**
 * A rounded, tinted, clickable text chip. It serves as the "In Progress", "Upload" and "Upload
 * More" labels in the document list.
 */
@Composable
fun DocumentStatus(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(AppColors.PrimaryLight, RectangleShape)
            .clickable { onClick() }
            .padding(horizontal = 10.dp, vertical = 5.dp)
    ) {
        Text(
            text = text,
            color = AppColors.Primary,
            style = AppTypography.ChipLabel
        )
    }
}

/**
 * Returns whether bit bitIndex, counting from the least significant bit, is 1. For example, value
 * 6 (0b110) gives true for bit 1 and false for bit 0; bit 31 tests the sign bit. An index outside
 * 0..31 throws.
 */
fun isBitSet(value: Int, bitIndex: Int): Boolean {
    if (bitIndex < 0 || bitIndex > 31) {
        throw IllegalArgumentException("parameter 'pBitIndex' must be between 0 and 31. pBitIndex=$bitIndex")
    }
    return (value and (1 shl bitIndex)) != 0
}

/**
 * Lays out a collapsing toolbar above a body, using a custom Layout with two children: the toolbar
 * first, then the body. The scroll strategy turns the state's offset and toolbar state into a
 * nested scroll connection, which the body's scrolling feeds.
 * CollapsingToolbarScaffoldMeasurePolicy places the two children.
 */
@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    enabled: Boolean = true,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    val flingBehavior = ScrollableDefaults.flingBehavior()
    val layoutDirection = LocalLayoutDirection.current
    // Recreated only when the strategy or the state object changes; the flingBehavior captured on
    // first creation is not a key.
    val nestedScrollConnection = remember(scrollStrategy, state) {
        scrollStrategy.create(state.offsetYState, state.toolbarState, flingBehavior)
    }
    val toolbarState = state.toolbarState
    Layout(
        content = {
            CollapsingToolbar(
                modifier = toolbarModifier,
                collapsingToolbarState = toolbarState
            ) {
                toolbar()
            }
            CollapsingToolbarScaffoldScopeInstance.body()
        },
        modifier = modifier.then(
            if (enabled) Modifier.nestedScroll(nestedScrollConnection) else Modifier
        ),
        measurePolicy = CollapsingToolbarScaffoldMeasurePolicy(scrollStrategy, toolbarState, state, layoutDirection)
    )
}

/**
 * Distance between the two centers across the direction of travel: vertical centers for left and
 * right, horizontal centers for up and down. For example, a source with top 0 and height 100 has
 * center 50, and a dest with top 30 and height 20 has center 40, giving 10. Integer division
 * truncates odd sizes.
 */
fun getCenterDistance(direction: Int, source: Rect, dest: Rect): Int {
    return when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT ->
            abs((source.height() / 2 + source.top) - (dest.height() / 2 + dest.top))
        View.FOCUS_UP, View.FOCUS_DOWN ->
            abs((source.width() / 2 + source.left) - (dest.width() / 2 + dest.left))
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * A 20dp checkbox-like square. Checked fills it with the primary color; unchecked draws a 1dp
 * border through this file's border overload. The white check icon is drawn in both states, so it
 * only stands out against the checked fill.
 */
@Composable
fun CheckBadge(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .size(20.dp)
            .clip(RoundedCornerShape(6.dp))
            .then(
                if (checked) {
                    Modifier.background(AppColors.Primary, RoundedCornerShape(6.dp))
                } else {
                    Modifier.border(1.dp, AppColors.Border, RoundedCornerShape(6.dp))
                }
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Rounded.Check,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = Color.White
        )
    }
}

/**
 * Picks one trailing element for a document row. With no files, Appointment and Application show a
 * no-op "In Progress" chip and every other status shows "Upload". With any files, a chevron shows
 * that is rotated 180 degrees while expanded. The three branches cover every combination, so
 * exactly one element is drawn.
 */
@Composable
fun DocumentItemTrailing(
    modifier: Modifier = Modifier,
    docItem: DocumentItemState,
    isExpanded: Boolean,
    onUploadClick: () -> Unit,
) {
    Box(modifier = modifier) {
        val document = docItem.document
        val status = document.status
        if ((status == DocumentCategory.Appointment || status == DocumentCategory.Application) &&
            document.files.isEmpty()
        ) {
            DocumentStatus(text = "In Progress", onClick = {})
        } else if (document.files.isEmpty() &&
            document.status != DocumentCategory.Appointment &&
            document.status != DocumentCategory.Application
        ) {
            DocumentStatus(text = "Upload", onClick = onUploadClick)
        } else if (document.files.isNotEmpty()) {
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.rotate(if (isExpanded) 180f else 0f)
            )
        }
    }
}

/**
 * Reads one RIFF chunk: its offset, its FourCC and a 32-bit payload size. It then creates the
 * matching chunk type, or a plain BaseChunk for unknown ids, and lets the chunk parse its payload.
 * Afterwards it checks that the chunk did not read past its even-padded area and skips whatever it
 * left unread. On return, the reader sits at the next chunk's header.
 */
@Throws(IOException::class)
fun parseChunk(reader: WebPReader): BaseChunk {
    // Records the position before the header, so the chunk's offset points at its FourCC, not at
    // its payload.
    val offset = reader.position()
    val fourCC = reader.getFourCC()
    val payloadSize = reader.getUInt32()
    val chunk = when (fourCC) {
        VP8XChunk.ID -> VP8XChunk()
        ANIMChunk.ID -> ANIMChunk()
        ANMFChunk.ID -> ANMFChunk()
        ALPHChunk.ID -> ALPHChunk()
        VP8Chunk.ID -> VP8Chunk()
        VP8LChunk.ID -> VP8LChunk()
        ICCPChunk.ID -> ICCPChunk()
        XMPChunk.ID -> XMPChunk()
        EXIFChunk.ID -> EXIFChunk()
        else -> BaseChunk()
    }
    chunk.payloadSize = payloadSize
    chunk.offset = offset
    // The payload read is measured from the change in available(), because each chunk's parse may
    // read any part of its payload.
    val availableBefore = reader.available()
    chunk.parse(reader)
    val bytesRead = availableBefore - reader.available()
    // chunk payloads are padded to an even length
    val paddedSize = chunk.payloadSize + (chunk.payloadSize and 1)
    // For example, a payload size of 13 pads to 14. A parse that read 10 bytes is followed by a
    // skip of 4; one that read 15 throws.
    if (bytesRead > paddedSize) {
        throw IOException("Out of chunk area")
    }
    if (bytesRead < paddedSize) {
        reader.skip((paddedSize - bytesRead).toLong())
    }
    return chunk
}

/**
 * One file row inside an expanded document. With showPreview, the file renders directly through
 * FilePreview; otherwise it goes into an accordion that starts open only when isSingleFile is
 * true. Both use the file's previewUrl when present and fall back to url.
 */
@Composable
fun DocumentFileRow(
    modifier: Modifier = Modifier,
    isSingleFile: Boolean,
    showPreview: Boolean,
    file: DocumentFile,
    getParsedPdfFileInfo: suspend (String) -> ParsedPdfFileInfo?,
    onReUploadClick: () -> Unit,
    onViewClick: () -> Unit,
    onDownloadClick: (String) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 6.dp, end = 20.dp, bottom = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        if (showPreview) {
            FilePreview(
                modifier = Modifier,
                url = file.previewUrl ?: file.url,
                getParsedPdfFileInfo = getParsedPdfFileInfo,
                onReUploadClick = onReUploadClick,
                onViewAllClick = onViewClick,
                onDownloadClick = onDownloadClick
            )
        } else {
            FileAccordion(
                file = file,
                isExpanded = isSingleFile,
                getParsedPdfFileInfo = getParsedPdfFileInfo,
                onReUploadClick = onReUploadClick,
                onViewAllClick = onViewClick,
                onDownloadClick = onDownloadClick
            )
        }
    }
}

/**
 * The left side of a document header: a check badge that is ticked once any file exists, the
 * title, and the requirement tags wrapped in a FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DocumentSummary(
    modifier: Modifier = Modifier,
    docItem: DocumentItemState,
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CheckBadge(
                modifier = Modifier,
                checked = docItem.document.files.isNotEmpty(),
                onClick = {}
            )
            Text(
                text = docItem.document.title,
                modifier = Modifier.padding(start = 8.dp),
                style = AppTypography.Body
            )
        }
        // The 28dp start padding equals the 20dp badge plus the 8dp gap before the title, so the
        // tags line up under the title text.
        FlowRow(
            modifier = Modifier.padding(start = 28.dp, top = 4.dp),
            verticalArrangement = Arrangement.Center
        ) {
            DocumentRequirementTags(docItem)
        }
    }
}

/**
 * A header row that toggles a FilePreview below it. The expanded state is local and seeded from
 * isExpanded.
 */
@Composable
fun FileAccordion(
    modifier: Modifier = Modifier,
    file: DocumentFile,
    isExpanded: Boolean,
    getParsedPdfFileInfo: suspend (String) -> ParsedPdfFileInfo?,
    onReUploadClick: () -> Unit,
    onViewAllClick: () -> Unit,
    onDownloadClick: (String) -> Unit,
) {
    // Keyed on isExpanded, so a new value from the caller replaces whatever the user toggled;
    // while the value stays the same, the toggle persists across recompositions.
    val expanded = remember(isExpanded) { mutableStateOf(isExpanded) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFF8FAFC), RectangleShape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded.value = !expanded.value }
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null file name shows as empty text. weight(1f) keeps the chevron at the end of the
            // row.
            Text(
                text = file.name ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 10.dp),
                color = AppColors.TextPrimary,
                style = AppTypography.ItemTitle
            )
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.rotate(if (expanded.value) 180f else 0f),
                tint = AppColors.Primary
            )
        }
        if (expanded.value) {
            FilePreview(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                url = file.previewUrl ?: file.url,
                getParsedPdfFileInfo = getParsedPdfFileInfo,
                onReUploadClick = onReUploadClick,
                onViewAllClick = onViewAllClick,
                onDownloadClick = onDownloadClick
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

/**
 * Takes the decoder from the first factory that accepts the source result. If none does, it throws
 * IllegalStateException with data in the message; data is used only for that message.
 */
@Suppress("UNCHECKED_CAST")
fun ComponentRegistry.requireDecoder(data: Any, result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder {
    val decoder = newDecoder(result, options, imageLoader)?.first
    return checkNotNull(decoder) { "Unable to decode data. No decoder supports: $data" }
}

/**
 * One collapsible document entry: a header row, then, when expanded, a row per file and an
 * optional "Upload More" chip, then a divider. Each callback is bound to docItem, plus the file or
 * url where one applies, before it is passed down, so the children need not know which document
 * they belong to. The expansion flag uses remember, not rememberSaveable, so it starts collapsed
 * again when the item re-enters composition or the activity is recreated.
 */
@Composable
fun DocumentItem(
    modifier: Modifier = Modifier,
    docItem: DocumentItemState,
    getParsedPdfFileInfo: suspend (DocumentItemState, String) -> ParsedPdfFileInfo?,
    onViewDocClick: (DocumentItemState, DocumentFile) -> Unit,
    onReUploadDocClick: (DocumentItemState, DocumentFile) -> Unit,
    onUploadClick: (DocumentItemState) -> Unit,
    onUploadMoreClick: (DocumentItemState) -> Unit,
    onDownloadClick: (DocumentItemState, String, String) -> Unit,
) {
    val isExpanded = remember { mutableStateOf(false) }
    // animateContentSize animates the height change when the file rows appear or disappear.
    Column(modifier = modifier.animateContentSize()) {
        Row(
            modifier = Modifier
                .clickable { isExpanded.value = !isExpanded.value }
                .padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DocumentSummary(modifier = Modifier.weight(1f), docItem = docItem)
            DocumentItemTrailing(
                docItem = docItem,
                isExpanded = isExpanded.value,
                onUploadClick = { onUploadClick(docItem) }
            )
        }
        if (isExpanded.value) {
            val document = docItem.document
            val type = document.type
            // isSingleFile is true only for a document with exactly one file, so that lone
            // accordion opens expanded. Previews are used inline for the "photo", "passport" and
            // "passport_back" types.
            document.files.forEachIndexed { index, file ->
                DocumentFileRow(
                    isSingleFile = index == 0 && document.files.size == 1,
                    showPreview = type == "photo" || type == "passport" || type == "passport_back",
                    file = file,
                    getParsedPdfFileInfo = { url -> getParsedPdfFileInfo(docItem, url) },
                    onReUploadClick = { onReUploadDocClick(docItem, file) },
                    onViewClick = { onViewDocClick(docItem, file) },
                    onDownloadClick = { url -> onDownloadClick(docItem, url, document.title) }
                )
            }
            // The three types that preview inline get no "Upload More" chip; every other type
            // shows it at the end of the expanded list.
            if (!setOf("photo", "passport", "passport_back").contains(type)) {
                DocumentStatus(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 20.dp, bottom = 10.dp),
                    text = "Upload More",
                    onClick = { onUploadMoreClick(docItem) }
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 20.dp),
            thickness = 0.5.dp,
            color = AppColors.Divider
        )
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> ComponentRegistry.requireFetcher(data: T, options: Options, imageLoader: ImageLoader): Fetcher {
    // The first registered fetcher factory whose type matches the data and that creates a fetcher
    // for it wins.
    val result = newFetcher(data, options, imageLoader)
    // A null result means no registered fetcher accepts the data; it throws IllegalStateException.
    // Otherwise the fetcher is returned and the index of its factory is dropped.
    checkNotNull(result) { "Unable to fetch data. No fetcher supports: $data" }
    return result.first
}

/**
 * Packs two floats into one Long: the raw bits of first go in the high 32 bits, those of second in
 * the low 32. For example, 1.0f and 2.0f give 0x3F80000040000000. The 0xFFFFFFFF mask is needed
 * because a negative second float, such as -1.0f, sign-extends in toLong and would otherwise fill
 * the high half with ones.
 */
fun packFloats(first: Float, second: Float): Long {
    val firstBits = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xFFFFFFFFL) or (firstBits shl 32)
}

/**
 * Resolves a theme attribute through references (resolveRefs true) to its final value, and returns
 * null when the theme does not define it.
 */
fun resolveThemeAttribute(context: Context, attributeResId: Int): TypedValue? {
    val typedValue = TypedValue()
    return if (context.theme.resolveAttribute(attributeResId, typedValue, true)) {
        typedValue
    } else {
        null
    }
}

/**
 * Binds the forex home view model to ForexHomeContent and routes retry to the model. The activity
 * found from the context is cast to ComponentActivity, and any other result makes the cast throw.
 */
@Composable
fun ForexHomeScreen(
    model: ForexHomeViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onLoadCard: (String) -> Unit,
    onKycClick: (String) -> Unit,
    onCompareCard: (Int, CountryCurrency) -> Unit,
    onAddressLoadCardClick: (String) -> Unit,
) {
    val uiState = model.uiState.collectAsState().value
    val context = LocalContext.current
    ForexHomeContent(
        uiState = uiState,
        onRetry = model::retry,
        onBackClick = onBackClick,
        onLoadCard = onLoadCard,
        onKycClick = onKycClick,
        onCompareCard = onCompareCard,
        onAddressLoadCardClick = onAddressLoadCardClick
    )
    val activity = findActivity(context) as ComponentActivity
    // Runs once per entry into composition and sets the window's status bar to white.
    LaunchedEffect(Unit) {
        activity.window.statusBarColor = android.graphics.Color.WHITE
    }
}

/**
 * Returns the theme's boolean, where non-zero data means true. The default is used when the
 * attribute is missing or resolves to another type, such as an integer.
 */
fun getBooleanThemeAttribute(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
    val typedValue = resolveThemeAttribute(context, attributeResId)
    return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
        typedValue.data != 0
    } else {
        defaultValue
    }
}

/**
 * A white Scaffold with the forex top bar; the inner padding goes to ForexHomeBody, so the body is
 * laid out below the bar.
 */
@Composable
fun ForexHomeContent(
    uiState: ForexHomeUiState,
    onRetry: () -> Unit,
    onBackClick: () -> Unit,
    onLoadCard: (String) -> Unit,
    onKycClick: (String) -> Unit,
    onCompareCard: (Int, CountryCurrency) -> Unit,
    onAddressLoadCardClick: (String) -> Unit,
) {
    Scaffold(
        topBar = { ForexTopBar(onBackClick = onBackClick) },
        containerColor = Color.White
    ) { padding ->
        ForexHomeBody(padding, uiState, onRetry, onLoadCard, onKycClick, onCompareCard, onAddressLoadCardClick)
    }
}

/**
 * Like resolveThemeAttribute, but a missing attribute throws IllegalArgumentException naming the
 * component and the attribute's resource name. getResourceName itself throws if the id is unknown.
 */
fun requireThemeAttribute(context: Context, attributeResId: Int, componentName: String): TypedValue {
    return resolveThemeAttribute(context, attributeResId) ?: throw IllegalArgumentException(
        String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            componentName,
            context.resources.getResourceName(attributeResId)
        )
    )
}

/**
 * Delegates to OnboardingContent with the same callback.
 */
@Composable
fun OnboardingScreen(onGetStarted: () -> Unit) {
    OnboardingContent(onGetStarted)
}

/**
 * Returns value with bit bitIndex set. For example, bit 1 of 0b0001 gives 3, and bit 7 of 0 gives
 * -128 because it sets the sign bit of the byte. An index outside 0..7 throws.
 */
fun setBit(bitIndex: Int, value: Byte): Byte {
    if (bitIndex < 0 || bitIndex > 7) {
        throw IllegalArgumentException("parameter 'pBitIndex' must be between 0 and 7. pBitIndex=$bitIndex")
    }
    return ((1 shl bitIndex) or value.toInt()).toByte()
}

/**
 * Stacks the pager and a bottom-centered button in a Box inset by the system bars. zIndex 1 draws
 * the button above the pager. Both the pager and the button receive onGetStarted.
 */
@Composable
fun OnboardingContent(onGetStarted: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        OnboardingPager(onGetStarted = onGetStarted)
        AppButton(
            modifier = Modifier
                .zIndex(1f)
                .align(Alignment.BottomCenter)
                .padding(38.dp),
            textStyle = AppTypography.ButtonLabel,
            buttonType = 5,
            text = "    Get Started    ",
            onClick = onGetStarted
        )
    }
}

/**
 * Shrinks both radii by inset and never lets one go negative: (8, 4) with inset 5 gives (3, 0).
 */
fun CornerRadius.deflateSize(inset: Float): CornerRadius =
    CornerRadius(max(0f, x - inset), max(0f, y - inset))

/**
 * Loads a rendered page image and page count for url through getParsedPdfFileInfo, then shows the
 * image zoomable, with a page caption and action chips. While loading or after a failure, a
 * placeholder box replaces the image. pageCount sits outside the Column and is not keyed on url.
 */
@Composable
fun FilePreview(
    modifier: Modifier = Modifier,
    url: String,
    getParsedPdfFileInfo: suspend (String) -> ParsedPdfFileInfo?,
    onReUploadClick: () -> Unit,
    onViewAllClick: () -> Unit,
    onDownloadClick: (String) -> Unit,
) {
    val pageCount = remember { mutableIntStateOf(0) }
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val imagePath = remember { mutableStateOf("") }
        val isLoading = remember { mutableStateOf(false) }
        val isError = remember { mutableStateOf(false) }
        val retryTrigger = remember { mutableStateOf(false) }
        // On the first frame, before the effect runs, both flags are false, so ZoomableImage is
        // composed with an empty path.
        if (!isLoading.value && !isError.value) {
            ZoomableImage(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .border(1.dp, AppColors.PreviewBorder, RoundedCornerShape(10.dp)),
                scaleType = ImageScaleType.FIT_CENTER,
                path = imagePath.value
            )
        } else {
            // The spinner and the error column share one Box, and alpha picks which is seen, so
            // the placeholder keeps its size when a load fails.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .alpha(if (isLoading.value) 1f else 0f)
                        .padding(vertical = 12.dp)
                        .size(24.dp),
                    color = AppColors.Primary,
                    strokeWidth = 3.dp,
                    strokeCap = StrokeCap.Round
                )
                Column(
                    modifier = Modifier.alpha(if (isError.value) 1f else 0f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Warning,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = AppColors.Warning
                    )
                    Text(
                        text = "Retry",
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppColors.PrimaryLight, RectangleShape)
                            .clickable { retryTrigger.value = !retryTrigger.value }
                            .padding(horizontal = 14.dp, vertical = 6.dp),
                        color = AppColors.Primary,
                        style = AppTypography.ChipLabel
                    )
                }
            }
        }
        // Keyed on the url and the retry toggle: a different url or flipping the toggle reruns the
        // load.
        LaunchedEffect(url, retryTrigger.value) {
            // Each run clears the error before loading, so a retry hides the warning and shows the
            // spinner at once.
            isError.value = false
            isLoading.value = true
            // If url or the toggle changes while this call is suspended, the run is cancelled; the
            // new run resets both flags first.
            val fileInfo = getParsedPdfFileInfo(url)
            if (fileInfo != null) {
                imagePath.value = fileInfo.path
                pageCount.intValue = fileInfo.pageCount
            } else {
                isError.value = true
            }
            isLoading.value = false
        }
        // The caption always reads page 1, since only the first page is shown. With no count, a
        // 12dp spacer keeps the gap above the chips.
        if (pageCount.intValue > 0) {
            Text(
                text = "Page 1 of " + pageCount.intValue,
                modifier = Modifier.padding(vertical = 12.dp),
                style = AppTypography.Caption
            )
        } else {
            Spacer(modifier = Modifier.height(12.dp))
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The icon arguments are drawable resource ids passed straight to painterResource.
            IconLabelButton(icon = 2131231765, label = "ReUpload", onClick = onReUploadClick)
            IconLabelButton(icon = 2131231764, label = "Download", onClick = { onDownloadClick(url) })
            // "View All" appears only once a page count above zero has been loaded.
            if (pageCount.intValue > 0) {
                IconLabelButton(icon = 2131231777, label = "View All", onClick = onViewAllClick)
            }
        }
    }
}

/**
 * Appends one 40dp spacer item to the list. It ends up last only if it is called after every other
 * item has been added.
 */
fun addBottomSpacer(scope: LazyListScope) {
    val modifier = Modifier.height(40.dp)
    scope.item {
        Spacer(modifier = modifier)
    }
}

/**
 * Binds the card-load view model to LoadForexCardContent. Both actions hide the keyboard before
 * navigating. Compare reads the amount and currency from the model; loading the card reads them
 * from the collected uiState and adds the model's orderId. The four effects below are keyed on
 * Unit, so each starts once per entry into composition and runs in its own coroutine.
 */
@Composable
fun LoadForexCardScreen(
    model: LoadForexCardViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onCompareCard: (Int, CountryCurrency) -> Unit,
    onPaymentSuccess: () -> Unit,
    onSelectBank: (Int, CountryCurrency, String) -> Unit,
) {
    val uiState = model.uiState.collectAsState().value
    val keyboardController = LocalSoftwareKeyboardController.current
    LoadForexCardContent(
        uiState = uiState,
        onAmountChange = model::onAmountChange,
        onCurrencySelected = model::onCurrencySelected,
        onBackClick = onBackClick,
        onCompareCardClick = {
            keyboardController?.hide()
            onCompareCard(model.amount, model.currency)
        },
        onLoadCardClick = {
            keyboardController?.hide()
            onSelectBank(uiState.amount, uiState.currency, model.orderId)
        }
    )
    LaunchedEffect(Unit) {
        // Starts loading the currency list when the screen appears.
        model.loadCurrencies()
    }
    val context = LocalContext.current
    val activity = findActivity(context) as ComponentActivity
    LaunchedEffect(Unit) {
        activity.window.statusBarColor = android.graphics.Color.WHITE
    }
    LaunchedEffect(Unit) {
        // Receives the composition's LocalContext, the same context that was used to find the
        // activity above.
        model.preparePayment(context)
    }
    LaunchedEffect(Unit) {
        // collect suspends for as long as the screen is composed. Only a true result triggers
        // onPaymentSuccess; false values are ignored here.
        model.paymentResults.collect { isSuccess ->
            if (isSuccess) {
                onPaymentSuccess()
            }
        }
    }
}

/**
 * Resumes an already created coroutine through its interceptor in cancellable mode, so the
 * dispatcher schedules its first step. If that start throws, the failure goes to fatalCompletion
 * and is then rethrown to the caller.
 */
fun startCoroutineCancellable(coroutine: Continuation<Unit>, fatalCompletion: Continuation<Any?>) {
    try {
        coroutine.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        fatalCompletion.resumeWith(Result.failure(e))
        throw e
    }
}

/**
 * A white Scaffold with top and bottom bars. imePadding on the Scaffold lifts the whole screen,
 * bottom bar included, above the keyboard. onCompareCardClick goes to both the bottom bar and the
 * form.
 */
@Composable
fun LoadForexCardContent(
    uiState: LoadForexCardUiState,
    onAmountChange: (Int) -> Unit,
    onCurrencySelected: (CountryCurrency) -> Unit,
    onBackClick: () -> Unit,
    onCompareCardClick: () -> Unit,
    onLoadCardClick: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = { LoadForexTopBar(onBackClick = onBackClick) },
        bottomBar = { LoadForexBottomBar(uiState, onCompareCardClick, onLoadCardClick) },
        containerColor = Color.White
    ) { padding ->
        LoadForexForm(padding, uiState, onAmountChange, onCurrencySelected, onCompareCardClick)
    }
}

/**
 * Creates a coroutine from block with the given receiver and completion, wraps it with the
 * context's interceptor and resumes it in cancellable mode, so it starts on its dispatcher. Any
 * throw during creation or dispatch is reported to completion as a failure and then rethrown.
 */
fun <R, T> startCoroutineCancellable(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>,
) {
    try {
        block.createCoroutineUnintercepted(receiver, completion)
            .intercepted()
            .resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

/**
 * A modal sheet with a white surface and 24dp top corners. onDismiss runs on a swipe or scrim tap,
 * and BottomSheetBody receives the sheet state, a composition-bound coroutine scope and onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DismissibleBottomSheet(onDismiss: () -> Unit) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = Color.White
    ) {
        BottomSheetBody(scope, sheetState, onDismiss)
    }
}

/**
 * Encodes a network type to the same ints toNetworkType decodes, so the codes round-trip: METERED
 * becomes 4 and decodes back to METERED. Any other enum value throws.
 */
fun networkTypeToInt(networkType: NetworkType): Int {
    return when (networkType) {
        NetworkType.NOT_REQUIRED -> 0
        NetworkType.CONNECTED -> 1
        NetworkType.UNMETERED -> 2
        NetworkType.NOT_ROAMING -> 3
        NetworkType.METERED -> 4
        NetworkType.TEMPORARILY_UNMETERED -> 5
        else -> throw IllegalArgumentException("Could not convert $networkType to int")
    }
}

/**
 * Hosts a navigation graph. It shows the top "composable" entry through a seekable AnimatedContent
 * and hosts dialog destinations after it. The back stack drives the transition: push and pop
 * animate to the new top entry, while a predictive back gesture seeks toward the previous entry
 * frame by frame. Entries are reported to the navigator as finished once the transition settles.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    graph: NavGraph,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        fadeIn(animationSpec = tween(700))
    },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        fadeOut(animationSpec = tween(700))
    },
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = enterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = exitTransition,
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Throws IllegalStateException when no ViewModelStoreOwner is provided, because entry view
    // models need a store.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
    // The store and graph are handed to the controller on every recomposition of this host.
    navController.graph = graph

    // Without a ComposeNavigator the function returns here, so neither content nor dialogs are
    // shown.
    val composeNavigator = navController.navigatorProvider
        .getNavigator<Navigator<*>>("composable") as? ComposeNavigator ?: return

    val currentBackStack by composeNavigator.backStack.collectAsState()
    var progress by remember { mutableFloatStateOf(0f) }
    var inPredictiveBack by remember { mutableStateOf(false) }
    // Enabled only when there is an entry to go back to. The top entry is captured when the
    // gesture starts; each event updates progress. Completing the gesture pops that entry, and
    // cancelling it only clears the flag, leaving the stack as it was.
    PredictiveBackHandler(currentBackStack.size > 1) { backEvent ->
        progress = 0f
        val currentEntry = currentBackStack.last()
        try {
            backEvent.collect { event ->
                inPredictiveBack = true
                progress = event.progress
            }
            inPredictiveBack = false
            // The second argument is saveState false, so the popped entry's saved state is not
            // kept.
            composeNavigator.popBackStack(currentEntry, false)
        } catch (e: CancellationException) {
            inPredictiveBack = false
        }
    }

    // Re-runs only when the lifecycle owner changes, giving the controller the new owner.
    DisposableEffect(lifecycleOwner) {
        navController.setLifecycleOwner(lifecycleOwner)
        onDispose { }
    }

    val saveableStateHolder = rememberSaveableStateHolder()
    val allVisibleEntries by navController.visibleEntries.collectAsState()
    // allVisibleEntries is a delegated State read inside derivedStateOf, so the filter is
    // recomputed whenever it changes even though remember has no key. Dialog entries are dropped
    // here because DialogHost shows them.
    val visibleEntries = remember {
        derivedStateOf {
            allVisibleEntries.filter { entry -> entry.destination.navigatorName == "composable" }
        }
    }
    // The top composable entry; with none, the content block is skipped and only dialogs are
    // hosted.
    val backStackEntry = visibleEntries.value.lastOrNull()
    // Maps entry id to z-index for the transition currently in progress. It is a plain map, so
    // writing to it does not cause recomposition.
    val zIndices = remember { LinkedHashMap<String, Float>() }

    if (backStackEntry != null) {
        // Pop transitions are chosen both for a real pop and during a predictive back gesture, so
        // seeking shows the same animation that the completed pop will show.
        val finalEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
            remember(composeNavigator, popEnterTransition, enterTransition) {
                {
                    if (composeNavigator.isPop.value || inPredictiveBack) {
                        popEnterTransition(this)
                    } else {
                        enterTransition(this)
                    }
                }
            }
        val finalExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
            remember(composeNavigator, popExitTransition, exitTransition) {
                {
                    if (composeNavigator.isPop.value || inPredictiveBack) {
                        popExitTransition(this)
                    } else {
                        exitTransition(this)
                    }
                }
            }
        val finalSizeTransform: AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform? =
            remember(sizeTransform) {
                { sizeTransform?.invoke(this) }
            }

        // When the host leaves composition, every visible entry is reported as finished, so none
        // is left waiting on a transition that will never end.
        DisposableEffect(true) {
            onDispose {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
            }
        }

        // Created once with the first top entry; later entries are reached through animateTo,
        // seekTo and snapTo.
        val transitionState = remember { SeekableTransitionState(backStackEntry) }
        val transition = rememberTransition(transitionState, label = "entry")

        if (inPredictiveBack) {
            // Each progress change seeks toward the entry under the top one. For example, with
            // back stack [A, B] and progress 0.3, this seeks 30 percent of the way to A.
            LaunchedEffect(progress) {
                val previousEntry = currentBackStack[currentBackStack.size - 2]
                transitionState.seekTo(progress, previousEntry)
            }
        } else {
            LaunchedEffect(backStackEntry) {
                // A new top entry animates in over the transition's full duration in milliseconds:
                // 700_000_000 nanoseconds become tween(700).
                if (transitionState.currentState != backStackEntry) {
                    val durationMillis = (transition.totalDurationNanos / 1_000_000).toInt()
                    transitionState.animateTo(backStackEntry, tween(durationMillis))
                } else if (transitionState.targetState != backStackEntry) {
                    // A seek left partway toward another entry is animated back to the current one.
                    val durationMillis = (transition.totalDurationNanos / 1_000_000).toInt()
                    // For example, a fraction of 0.4 with a 700ms duration animates from 0.4 to 0
                    // over 280ms, seeking at each frame, and snaps back to the entry when it
                    // reaches 0.
                    val startFraction = transitionState.fraction
                    animate(startFraction, 0f, animationSpec = tween((startFraction * durationMillis).toInt())) { value, _ ->
                        this@LaunchedEffect.launch {
                            if (value > 0f) transitionState.seekTo(value)
                            if (value == 0f) transitionState.snapTo(backStackEntry)
                        }
                    }
                }
            }
        }

        // contentKey uses the entry id, so the same entry is never treated as new content.
        transition.AnimatedContent(
            modifier = modifier,
            transitionSpec = {
                val initialZIndex = zIndices[initialState.id] ?: 0f
                val targetZIndex = when {
                    targetState.id == initialState.id -> initialZIndex
                    composeNavigator.isPop.value || inPredictiveBack -> initialZIndex - 1f
                    else -> initialZIndex + 1f
                }
                zIndices[targetState.id] = targetZIndex
                ContentTransform(finalEnter(this), finalExit(this), targetZIndex, finalSizeTransform(this))
            },
            contentAlignment = contentAlignment,
            contentKey = { it.id }
        ) { entry ->
            val currentEntry = if (inPredictiveBack) {
                entry
            } else {
                visibleEntries.value.lastOrNull { visible -> visible == entry }
            }
            currentEntry?.LocalOwnersProvider(saveableStateHolder) {
                (asComposable<@Composable androidx.compose.animation.AnimatedContentScope.(NavBackStackEntry) -> Unit>((currentEntry.destination as ComposeNavigator.Destination).content))(this, currentEntry)
            }
        }

        // Once current and target agree, the transition has settled: visible entries are reported
        // complete, and every z-index except the target's is dropped.
        LaunchedEffect(transition.currentState, transition.targetState) {
            if (transition.currentState == transition.targetState) {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
                zIndices.entries.removeAll { entry -> entry.key != transition.targetState.id }
            }
        }
    }

    // Dialogs are hosted after the animated content. Without a DialogNavigator, this return skips
    // only the dialog host.
    val dialogNavigator = navController.navigatorProvider
        .getNavigator<Navigator<*>>("dialog") as? DialogNavigator ?: return
    DialogHost(dialogNavigator)
}

/**
 * Emulates weight and style that the loaded font lacks when fontSynthesis allows it. A value that
 * is not a Typeface passes through unchanged. Weight is faked only to reach W600 or heavier from a
 * lighter font. For example, font W400 with a request for W700 is synthesized, but a request for
 * W500 is not. Style is faked whenever the requested style differs from the font's.
 */
fun synthesizeTypeface(
    fontSynthesis: FontSynthesis,
    typeface: Any,
    font: Font,
    requestedWeight: FontWeight,
    requestedStyle: FontStyle,
): Any {
    if (typeface !is Typeface) {
        return typeface
    }
    val synthesizeWeight = (fontSynthesis == FontSynthesis.All || fontSynthesis == FontSynthesis.Weight) &&
        font.weight != requestedWeight &&
        requestedWeight >= FontWeight.W600 &&
        font.weight < FontWeight.W600
    val synthesizeStyle = (fontSynthesis == FontSynthesis.All || fontSynthesis == FontSynthesis.Style) &&
        requestedStyle != font.style
    if (!synthesizeStyle && !synthesizeWeight) {
        return typeface
    }
    // Below API 28 only the four style constants exist. For example, font W400 normal with a
    // request for W700 italic under FontSynthesis.All gives BOLD_ITALIC.
    return if (Build.VERSION.SDK_INT < 28) {
        val isItalic = synthesizeStyle && requestedStyle == FontStyle.Italic
        val targetStyle = when {
            isItalic && synthesizeWeight -> Typeface.BOLD_ITALIC
            synthesizeWeight -> Typeface.BOLD
            isItalic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        Typeface.create(typeface, targetStyle)
    } else {
        // From API 28 the exact weight and italic are passed on, so the same request gives weight
        // 700 with italic true.
        val finalWeight = if (synthesizeWeight) requestedWeight.weight else font.weight.weight
        val finalItalic = if (synthesizeStyle) {
            requestedStyle == FontStyle.Italic
        } else {
            font.style == FontStyle.Italic
        }
        TypefaceHelperMethodsApi28.create(typeface, finalWeight, finalItalic)
    }
}

/**
 * Builds a graph from a start destination object and an optional route class, then hands it to the
 * graph overload. The remembered graph is rebuilt when route, startDestination or builder changes;
 * typeMap is not a key, so a new map alone reuses the old graph.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: Any,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    route: KClass<*>? = null,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        fadeIn(animationSpec = tween(700))
    },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        fadeOut(animationSpec = tween(700))
    },
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = enterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = exitTransition,
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    NavHost(
        navController,
        remember(route, startDestination, builder) {
            NavGraphBuilder(navController.navigatorProvider, startDestination, route, typeMap)
                .apply(builder)
                .build()
        },
        modifier,
        contentAlignment,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
        sizeTransform
    )
}

/**
 * Wraps a TypeUsage in JavaTypeAttributes. An upper-bound type parameter, if given, becomes a
 * one-element visited set, and no parameter leaves that set null.
 */
fun TypeUsage.toAttributes(
    isForAnnotationParameter: Boolean = false,
    isRaw: Boolean = false,
    upperBoundOfTypeParameter: TypeParameterDescriptor? = null,
): JavaTypeAttributes = JavaTypeAttributes(
    this,
    isRaw = isRaw,
    isForAnnotationParameter = isForAnnotationParameter,
    visitedTypeParameters = upperBoundOfTypeParameter?.let { setOf(it) }
)

/**
 * The string-route form: it builds the graph from a start destination and route string and
 * forwards every transition argument to the graph overload. The graph is rebuilt when route,
 * startDestination or builder changes.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    route: String? = null,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        fadeIn(animationSpec = tween(700))
    },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        fadeOut(animationSpec = tween(700))
    },
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = enterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = exitTransition,
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    NavHost(
        navController,
        remember(route, startDestination, builder) {
            NavGraphBuilder(navController.navigatorProvider, startDestination, route)
                .apply(builder)
                .build()
        },
        modifier,
        contentAlignment,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
        sizeTransform
    )
}

/**
 * Converts a PaymentSheet initialization mode into Stripe elements-session parameters. Every
 * branch sends the default locale as a BCP 47 tag such as "en-US". Intent modes pass their client
 * secret; the deferred mode copies the amount, currency, usage and capture method one to one into
 * DeferredIntentParams.
 */
fun PaymentSheet.InitializationMode.toElementsSessionParams(): ElementsSessionParams {
    return when (this) {
        is PaymentSheet.InitializationMode.PaymentIntent -> {
            val locale = Locale.getDefault().toLanguageTag()
            ElementsSessionParams.PaymentIntentType(clientSecret = clientSecret, locale = locale)
        }
        is PaymentSheet.InitializationMode.SetupIntent -> {
            val locale = Locale.getDefault().toLanguageTag()
            ElementsSessionParams.SetupIntentType(clientSecret = clientSecret, locale = locale)
        }
        is PaymentSheet.InitializationMode.DeferredIntent -> {
            val intentConfiguration = intentConfiguration
            val mode = when (val configMode = intentConfiguration.mode) {
                is PaymentSheet.IntentConfiguration.Mode.Payment -> DeferredIntentParams.Mode.Payment(
                    amount = configMode.amount,
                    setupFutureUsage = when (configMode.setupFutureUse) {
                        PaymentSheet.IntentConfiguration.SetupFutureUse.OnSession -> StripeIntent.Usage.OnSession
                        PaymentSheet.IntentConfiguration.SetupFutureUse.OffSession -> StripeIntent.Usage.OffSession
                        // A payment with no future-usage setting is sent with a null usage.
                        null -> null
                    },
                    captureMethod = when (configMode.captureMethod) {
                        PaymentSheet.IntentConfiguration.CaptureMethod.Automatic -> PaymentIntent.CaptureMethod.Automatic
                        PaymentSheet.IntentConfiguration.CaptureMethod.AutomaticAsync -> PaymentIntent.CaptureMethod.AutomaticAsync
                        PaymentSheet.IntentConfiguration.CaptureMethod.Manual -> PaymentIntent.CaptureMethod.Manual
                    },
                    currency = configMode.currency
                )
                is PaymentSheet.IntentConfiguration.Mode.Setup -> DeferredIntentParams.Mode.Setup(
                    currency = configMode.currency,
                    setupFutureUsage = when (configMode.setupFutureUse) {
                        PaymentSheet.IntentConfiguration.SetupFutureUse.OnSession -> StripeIntent.Usage.OnSession
                        PaymentSheet.IntentConfiguration.SetupFutureUse.OffSession -> StripeIntent.Usage.OffSession
                    }
                )
            }
            val deferredIntentParams = DeferredIntentParams(
                mode = mode,
                paymentMethodTypes = intentConfiguration.paymentMethodTypes,
                onBehalfOf = intentConfiguration.onBehalfOf
            )
            val locale = Locale.getDefault().toLanguageTag()
            ElementsSessionParams.DeferredIntentType(locale = locale, deferredIntentParams = deferredIntentParams)
        }
    }
}

/**
 * The shortest form: no transition arguments are given, so the graph overload's defaults of 700ms
 * fades apply to push and pop alike.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    NavHost(
        navController,
        remember(route, startDestination, builder) {
            NavGraphBuilder(navController.navigatorProvider, startDestination, route)
                .apply(builder)
                .build()
        },
        modifier
    )
}

/**
 * Resolves url to a local image path through getImagePathUrl and draws it with DocumentRenderer. A
 * box behind the renderer shows a spinner while loading or a Retry button after a failure. The
 * flags and path use rememberSaveable and survive activity recreation; the retry toggle uses plain
 * remember.
 */
@Composable
fun DocumentPreview(
    modifier: Modifier = Modifier,
    url: String,
    getImagePathUrl: suspend (String) -> String?,
) {
    val isError = rememberSaveable { mutableStateOf(false) }
    val isLoading = rememberSaveable { mutableStateOf(false) }
    val isRendered = rememberSaveable { mutableStateOf(false) }
    val imagePath = rememberSaveable { mutableStateOf("") }
    val retryTrigger = remember { mutableStateOf(false) }
    Box(modifier = modifier.fillMaxWidth()) {
        DocumentRenderer(
            path = imagePath.value,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            onStateChange = { rendered ->
                if (!rendered) {
                    imagePath.value = ""
                }
                isRendered.value = rendered
                isLoading.value = false
            }
        )
        // zIndex -1 places this box under the renderer, so the gray fill, spinner or button shows
        // only where nothing has been drawn.
        Box(
            modifier = Modifier
                .zIndex(-1f)
                .fillMaxSize()
                .background(Color.LightGray, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // Loading takes precedence: while a load runs, the Retry button is hidden even if
            // isError is still set.
            if (isLoading.value) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = AppColors.Primary,
                    strokeCap = StrokeCap.Round
                )
            } else if (isError.value) {
                Button(
                    onClick = {
                        isError.value = false
                        retryTrigger.value = !retryTrigger.value
                    }
                ) {
                    Text(text = "Retry")
                }
            }
        }
    }
    // Reloads whenever url changes or Retry flips the toggle. The load runs in the effect's
    // scope, so a restart cancels the earlier load.
    LaunchedEffect(url, retryTrigger.value) {
        // The launch is a child of the effect's scope, so a new url or retry cancels it along with
        // the effect.
        launch {
            isLoading.value = true
            val path = getImagePathUrl(url)
            if (path != null) {
                // The path only takes effect when DocumentRenderer draws it, and the renderer's
                // callback then clears isLoading.
                imagePath.value = path
            } else {
                isError.value = true
            }
            isLoading.value = false
        }
    }
}

/**
 * A full-screen white box with a centered spinner and, when message is not null, the message
 * centered beneath it.
 */
@Composable
fun LoadingScreen(message: String? = null) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            MaterialCircularProgressIndicator(
                color = AppColors.Primary,
                strokeCap = StrokeCap.Round
            )
            if (message != null) {
                MaterialText(
                    text = message,
                    modifier = Modifier.padding(start = 32.dp, top = 28.dp, end = 32.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.ButtonLabel
                )
            }
        }
    }
}

/**
 * Packs two floats into one Long in the same layout as packFloats, first float high and second
 * low, so 1.0f and 2.0f again give 0x3F80000040000000.
 */
fun packFloatPair(first: Float, second: Float): Long {
    val firstBits = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xFFFFFFFFL) or (firstBits shl 32)
}

/**
 * An open base whose registerComponents does nothing by default, with an empty companion object.
 */
abstract class SharedComposables {
    companion object {}

    /**
     * A no-op hook; a subclass overrides it to add components to the Glide registry, receiving the
     * context and Glide instance alongside it.
     */
    open fun registerComponents(context: Context, glide: Glide, registry: Registry) {}
}
