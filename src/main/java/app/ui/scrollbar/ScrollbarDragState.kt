/*
 * Maps a scrollbar thumb drag onto a LazyListState scroll position. updateDragOffset clamps the
 * normalized thumb offset into dragOffset. onDragScroll then turns that offset into an item index
 * plus a fractional remainder and scrolls the list on coroutineScope. thumbLazy derives the same
 * position reactively from dragOffset, flipping it when reverseLayout is set. Both rescale the
 * position whenever the real thumb size is below thresholdState.
 */
package app.ui.scrollbar

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import com.bumptech.glide.c_2
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds state for scrollbar thumb drag gestures and calculations.
 */
class ScrollbarDragState(
  val thumbSizeNormalized: State<Float>,
  val thumbOffsetNormalized: State<Float>,
  val thumbIsInAction: State<Boolean>,
  val _isSelected: MutableState<Boolean>,
  val dragOffset: MutableFloatState,
  val thumbSizeNormalizedReal: State<Float>,
  val realFirstVisibleItem: State<LazyListItemInfo?>,
  val isVisible: MutableState<Boolean>,
  val reverseLayout: State<Boolean>,
  val thresholdState: MutableState<Float>,
  val state: LazyListState,
  val coroutineScope: CoroutineScope,
) {

  val isSelected: MutableState<Boolean> = _isSelected

  /**
   * Scroll position, in items, that the current drag offset maps to.
   */
  val thumbLazy = derivedStateOf {
    val totalItems = state.layoutInfo.totalItemsCount
    val isReversed = reverseLayout.value

    var scrollAmountReal = if (isReversed) {
      (1 - dragOffset.floatValue) * totalItems
    } else {
      dragOffset.floatValue * totalItems
    }

    // Example: with real size 0.05, threshold 0.1 and 40 items of scroll, the result is 40 × 0.95
    // / 0.9 ≈ 42.2.
    if (!(thumbSizeNormalizedReal.value >= thresholdState.value)) {
      // Scale to the real thumb size when it is below the threshold.
      scrollAmountReal = (scrollAmountReal * (1 - thumbSizeNormalizedReal.value)) / (1 - thresholdState.value)
    }

    scrollAmountReal
  }

  fun updateDragOffset(offset: Float) {
    val thumbMin = 0f
    // The offset may run only up to 1 − thumb size, so the thumb's end stays on the track; size
    // 0.2 allows [0, 0.8]. The floor at 0 keeps the range valid if the size exceeds 1.
    val thumbMax = (1f - thumbSizeNormalized.value).coerceAtLeast(0f)
    val clampedThumb = offset.coerceIn(thumbMin, thumbMax)
    dragOffset.floatValue = clampedThumb
  }

  /**
   * Moves the thumb to [dragDelta] and scrolls the list to the matching position.
   */
  fun onDragScroll(dragDelta: Float) {
    // The argument is applied as an absolute normalized offset, not added to the current one.
    updateDragOffset(dragDelta)
    val totalItems = state.layoutInfo.totalItemsCount
    // This uses dragOffset directly, without the reverseLayout flip that thumbLazy applies.
    var scroll = dragOffset.floatValue * totalItems
    if (!(thumbSizeNormalizedReal.value >= thresholdState.value)) {
      scroll = scroll * (1 - thumbSizeNormalizedReal.value) / (1 - thresholdState.value)
    }
    // Example: scroll 12.4 gives index 12 and remainder 0.4.
    val scrollIndex = floor(scroll).toInt()
    val scrollRemainder = scroll - floor(scroll)

    coroutineScope.launch {
      // scrollToItem suspends, which is why this runs inside a launched coroutine.
      state.scrollToItem(scrollIndex, 0)
      val visibleItem = realFirstVisibleItem.value
      // The remainder is scaled by the first visible item's size, e.g. 0.4 × 200 = 80; with no
      // visible item the offset is 0.
      val offset = if (visibleItem == null) 0f else (visibleItem.size * scrollRemainder)

      c_2.Z(state, offset)
    }
  }
}
