// Stand-in: ea.{v_2,r_2,a_2,l} are accompanist-pager's PagerState, PagerScopeImpl, ConsumeFlingNestedScrollConnection and PagerDefaults (not served; the app's copy of its Pager lays pages out in a LazyRow/LazyColumn)
package ea

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/** PagerState: a = its lazyListState, g = the flingAnimationTarget provider. */
class v_2(currentPage: Int = 0) {
    @JvmField val a = LazyListState(currentPage)
    @JvmField val g: MutableState<(() -> Any?)?> = mutableStateOf(null)
}

/** PagerScopeImpl: the receiver each page's content runs in. */
class r_2

/** ConsumeFlingNestedScrollConnection: a page passes on no fling, so a nested fling never drags the pager along. */
class a_2(private val consumeHorizontal: Boolean, private val consumeVertical: Boolean, private val state: v_2) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (source == NestedScrollSource.SideEffect) Offset(if (consumeHorizontal) available.x else 0f, if (consumeVertical) available.y else 0f) else Offset.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        if (state.a.firstVisibleItemScrollOffset != 0) Velocity(if (consumeHorizontal) available.x else 0f, if (consumeVertical) available.y else 0f) else Velocity.Zero
}

object l {
    /** PagerDefaults.singlePageSnapIndex: a fling moves at most one page from where it started. */
    @JvmField val d: (Any?, Int, Int) -> Int = { _, startIndex, targetIndex -> targetIndex.coerceIn(startIndex - 1, startIndex + 1) }
}
