/*
 * Renders one of four sheet or overlay bodies, chosen by kind, from five loosely typed slots. The
 * primary constructor stores every slot as Any, and each branch of invoke casts the slots and the
 * receiver to the types that branch needs. So a slot's name does not always match what it holds:
 * kind 1 keeps the NavHostController in viewModel and its view model in controller. The secondary
 * constructor fixes kind at 3, which falls to the else branch and builds the travel-date calendar.
 */
package app.ui.travel

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.calendar.TravelDateCalendar
import app.date.DateSelectedLambda
import app.download.ConfigSerializerHolder
import app.flow.TravelDateUiState
import app.model.RequestedDocument
import app.navigation3.DispatchLambda
import app.navigation3.SuccessState
import app.range.DateLimit
import app.route.appointment.AppointmentState
import app.banks.SheetActionLambda
import app.ui.compose4.ComposeLambda
import app.ui.dragend.ThumbDragStop
import app.ui.gesture.ThumbDragDelta
import app.ui.scrollbar.ScrollbarDragState
import app.ui.scrollbar.drag.ThumbDragStart
import app.ui.scrollbar.layout.ScrollbarLayout
import app.ui.scrollbar.settings.ScrollbarSelectionMode
import app.ui.scrollbar.settings.ScrollbarSettings
import app.ui.scrollbar.style.ScrollbarStyle
import app.cyvatec.ProviderLambda
import app.ui3.ScreenLambda
import com.calvitra.android.application.review.travelDate.SelectTravelDateViewModel
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import com.horcrux.svg.h0_2
import io.ktor.utils.io.D_2
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import app.lazylist.B2_2

/**
 * Each field is cast inside invoke according to kind, so a value of the wrong type for its kind
 * fails with a ClassCastException when that branch composes.
 */
class BottomSheetContent(
    val content: Any,
    val state: Any,
    val viewModel: Any,
    val controller: Any,
    val onDismiss: Any,
    val kind: Int,
) {
    /**
     * Passes the arguments through in primary order with kind 3, so callers of this form always
     * reach the travel-date calendar branch.
     */
    constructor(
        content: TravelDateUiState,
        state: CoroutineScope,
        controller: B2_2,
        onDismiss: () -> Unit,
        viewModel: SelectTravelDateViewModel,
    ) : this(content, state, viewModel, controller, onDismiss, 3)

    @Composable
    operator fun invoke(receiver: Any) {
        // The receiver's type depends on kind: PaddingValues for 1 and BoxWithConstraintsScope for
        // 2, while kinds 0 and 3 do not read it.
        when (kind) {
            0 -> {
                val modifier = Modifier.fillMaxWidth().wrapContentHeight()
                // The five slots go into ScreenLambda as the list content; here viewModel holds a
                // (RequestedDocument) -> Unit callback rather than a view model.
                LazyColumn(
                    modifier = modifier,
                    content = ScreenLambda(
                        content as DocumentSheetState,
                        state as CoroutineScope,
                        viewModel as (RequestedDocument) -> Unit,
                        controller as B2_2,
                        onDismiss as () -> Unit,
                    ),
                )
            }
            1 -> {
                val innerPadding = receiver as PaddingValues
                val modifier = (content as Modifier).fillMaxSize().padding(innerPadding)
                // A SuccessState with isFromApp true starts navigation at AppointmentState;
                // otherwise the host starts at ConfigSerializerHolder.
                val startDestination = if ((state as SuccessState).isFromApp) AppointmentState else ConfigSerializerHolder
                val vm = controller as QuameriaPostCheckoutViewModel
                val onDismissFn = onDismiss as () -> Unit
                val nav = viewModel as NavHostController
                // DispatchLambda receives the same NavHostController that drives this host, along
                // with the view model and the dismiss callback, to build the graph.
                NavHost(
                    navController = nav,
                    startDestination = startDestination,
                    modifier = modifier,
                    builder = DispatchLambda(vm, onDismissFn, nav, 0),
                )
            }
            2 -> {
                val boxScope = receiver as BoxWithConstraintsScope
                val orientation = content as Orientation
                // The track length is the constraint along the drag axis, in pixels: a vertical
                // bar in a box whose maxHeight is 1200 gets size 1200f, whatever its width.
                val size = when (orientation) {
                    Orientation.Vertical -> boxScope.constraints.maxHeight
                    Orientation.Horizontal -> boxScope.constraints.maxWidth
                }.toFloat()
                val dragState = state as ScrollbarDragState
                // Reading each state's value during composition makes this branch recompose when
                // the thumb size, offset, action flag or selection changes.
                val thumbSize = dragState.thumbSize.value
                val thumbOffset = dragState.thumbOffset.value
                val thumbInAction = dragState.thumbInAction.value
                val selected = dragState.selectedState.value
                // The indicator is optional; when viewModel is null, extra stays null and no
                // ComposeLambda is built.
                val indicator = viewModel as (@Composable (Float, Boolean) -> Unit)?
                val extra = indicator?.let { ComposeLambda(it, dragState, 1) }
                // Keyed on dragState and size, so a resize or a new state rebuilds the delta
                // handler with the current track length instead of a stale one.
                val remembered = remember(dragState, size) {
                    ThumbDragDelta(dragState, size, 1)
                }
                val draggable = rememberDraggableState(remembered)
                // Dragging is allowed for every selection mode except Disabled.
                val enabled = (controller as ScrollbarSettings).selectionMode != ScrollbarSelectionMode.Disabled
                // The start handler also depends on orientation, so it is keyed on all three
                // values; the stop handler below is keyed only on dragState.
                val dragged = remember(dragState, orientation, size) {
                    ThumbDragStart(dragState, orientation, size, null)
                }
                val onDrag = remember(dragState) {
                    ThumbDragStop(dragState, null, 1)
                }
                // With startDragImmediately set, a press begins the drag at once instead of
                // waiting for touch slop.
                val element = Modifier.draggable(
                    state = draggable,
                    orientation = orientation,
                    enabled = enabled,
                    interactionSource = null,
                    startDragImmediately = true,
                    onDragStarted = dragged,
                    onDragStopped = onDrag,
                    reverseDirection = false,
                )
                // In this kind, onDismiss carries the ScrollbarStyle; the layout also gets the
                // draggable modifier, the optional indicator and the thumb values read above.
                ScrollbarLayout(
                    orientation,
                    thumbSize,
                    thumbOffset,
                    thumbInAction,
                    selected,
                    onDismiss as ScrollbarStyle,
                    element,
                    extra,
                )
            }
            else -> {
                // The sheet takes the full width but only 95 percent of the available height.
                Column(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.95f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The action is pinned to the box's end edge, while the box's other
                        // content stays centred by contentAlignment.
                        val actionModifier = Modifier.align(Alignment.CenterEnd).padding(top = 4.dp, end = 10.dp)
                        val scope = state as CoroutineScope
                        val ctrl = controller as B2_2
                        val cb = onDismiss as () -> Unit
                        // currentComposer is passed explicitly to these calls; SheetActionLambda
                        // bundles the scope, the controller and the dismiss callback for the
                        // action.
                        D_2.i(0, 0, actionModifier, currentComposer, SheetActionLambda(scope, ctrl, cb, 10))
                        D_2.k(Modifier.padding(top = 24.dp), currentComposer, 6, 0)
                    }
                    val calendarModifier = h0_2.V(this, Modifier, 1.0f).padding(top = 16.dp)
                    val uiState = content as TravelDateUiState
                    // With no chosen start date, the calendar opens seven days after the current
                    // date.
                    val startDate = uiState.startDate ?: LocalDate.now().plusDays(7L)
                    val endDate = uiState.endDate
                    // An end date, when present, is wrapped in DateLimit(endDate, 2); with no end
                    // date the calendar gets no limit.
                    val dateLimit = if (endDate != null) DateLimit(endDate, 2) else null
                    val travelDateViewModel = viewModel as SelectTravelDateViewModel
                    TravelDateCalendar(
                        calendarModifier,
                        startDate,
                        dateLimit = dateLimit,
                        onDateSelected = DateSelectedLambda(travelDateViewModel, 20),
                    )
                    // D_2.j receives the footer title, enabled flag and footer state from uiState,
                    // with a ProviderLambda over the view model as the action.
                    val footerAction = ProviderLambda(travelDateViewModel, 10)
                    D_2.j(
                        0,
                        1,
                        null,
                        currentComposer,
                        uiState.footerTitle,
                        uiState.footerEnabled,
                        footerAction,
                        uiState.footerState,
                    )
                }
            }
        }
    }
}
