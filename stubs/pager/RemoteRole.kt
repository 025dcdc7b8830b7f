// Stand-in: pager.RemoteRole is Compose foundation's PagerState as the merged animate-scroll scope reads it (its scroll position and remeasurement are internal there): layout, page count and scrolling come from the real PagerState, the snapped position is kept here
package pager

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Remeasurement
import lazylayout.NearestRangeState

class RemoteRole(@JvmField val pagerState: PagerState) {
    @JvmField val scrollPosition = ScrollPosition(pagerState.currentPage, pagerState.currentPageOffsetFraction)
    @JvmField val remeasurementState: MutableState<Remeasurement?> = mutableStateOf(null)
    @JvmField val layoutInfoState: State<PagerLayoutInfo> = derivedStateOf { pagerState.layoutInfo }

    val firstVisiblePage: Int get() = getLayoutInfo().visiblePagesInfo.firstOrNull()?.index ?: 0

    /** How far the first visible page has scrolled out of view, in pixels. */
    val firstVisiblePageOffset: Int get() = getLayoutInfo().visiblePagesInfo.firstOrNull()?.let { -it.offset } ?: 0

    fun getLayoutInfo(): PagerLayoutInfo = pagerState.layoutInfo
    fun getPageCount(): Int = pagerState.pageCount
    fun getCurrentPage(): Int = pagerState.currentPage
    fun getPageSize(): Int = getLayoutInfo().pageSize
    fun getPageSizeWithSpacing(): Int = getPageSize() + getLayoutInfo().pageSpacing

    suspend fun scroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) = pagerState.scroll(priority, block)

    class ScrollPosition(page: Int, offsetFraction: Float) {
        @JvmField val currentPageState: MutableIntState = mutableIntStateOf(page)
        @JvmField val offsetFractionState: MutableFloatState = mutableFloatStateOf(offsetFraction)
        @JvmField val nearestRange = NearestRangeState(page, 30, 100)
        @JvmField var lastKnownPageKey: Any? = null
    }
}
