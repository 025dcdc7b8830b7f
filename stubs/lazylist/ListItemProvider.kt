// Stand-in: lazylist is compose foundation's lazy-list internals (LazyListItemProviderImpl, LazyListScrollPosition), internal to the library; on LazyListState, h() is layoutInfo, b() isScrollInProgress, d scrollPosition, f scrollToItem
package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import lazylayout.KeyIndexMap

/** LazyListItemProviderImpl: the provider built for one snapshot of the list's content. */
class ListItemProvider(val state: LazyListState, val content: LazyListScope, val itemScope: LazyItemScope, val keyIndexMap: KeyIndexMap)

fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

fun LazyListState.b(): Boolean = isScrollInProgress

val LazyListState.d: ScrollPosition get() = ScrollPosition(this)

/** LazyListScrollPosition: [c] is the first visible item's scroll offset, [f] the range of items kept near it. */
class ScrollPosition(private val state: LazyListState) {
    fun a(): Int = state.firstVisibleItemIndex
    fun b(): Int = state.firstVisibleItemScrollOffset
    val b = ScrollIndex(state)
    val c = ScrollOffset(state)
    val f: State<IntRange> = derivedStateOf {
        // calculateNearestItemsRange: a sliding window of 30 items plus 100 on each side.
        val windowStart = 30 * (state.firstVisibleItemIndex / 30)
        maxOf(windowStart - 100, 0) until windowStart + 30 + 100
    }
}

class ScrollOffset(private val state: LazyListState) {
    fun l(): Int = state.firstVisibleItemScrollOffset
}

class ScrollIndex(private val state: LazyListState) {
    fun l(): Int = state.firstVisibleItemIndex
}

val LazyListLayoutInfo.visibleItems: List<androidx.compose.foundation.lazy.LazyListItemInfo> get() = visibleItemsInfo

val LazyListLayoutInfo.spacing: Int get() = mainAxisItemSpacing

fun LazyListState.k(index: Int, offset: Int) = requestScrollToItem(index, offset)

suspend fun LazyListState.f(index: Int, offset: Int) = scrollToItem(index, offset)
