/*
 * Makes a scrollbar draggable by passing the scroll deltas of a scrollable modifier to
 * state.consumeDelta.
 */
package app.scrollbar

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

internal fun Modifier.scrollbarDrag(
    state: ScrollbarState,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?
): Modifier = composed {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Reversed for every vertical bar and for horizontal bars in left-to-right layouts; only a
    // horizontal bar in RTL keeps the raw delta.
    val reverseDirection = state.orientation == Orientation.Vertical || !isRtl
    val onDelta = remember(state) { { delta: Float -> state.consumeDelta(delta) } }
    val updatedOnDelta = rememberUpdatedState(onDelta)
    // The ScrollableState is created once, and rememberUpdatedState keeps it calling the latest
    // onDelta when state changes.
    val scrollableState = remember { ScrollableState { delta -> updatedOnDelta.value(delta) } }
    val dragState = remember(scrollableState, state) { ScrollbarDragState(scrollableState, state) }
    // Dragging also needs a scroll range other than zero.
    Modifier.scrollable(
        state = dragState,
        orientation = state.orientation,
        overscrollEffect = null,
        enabled = enabled && state.adapter.scrollRange != 0.0f,
        reverseDirection = reverseDirection,
        flingBehavior = null,
        interactionSource = interactionSource,
        bringIntoViewSpec = null
    )
}
