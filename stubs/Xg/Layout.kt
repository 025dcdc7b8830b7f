// Stand-in: Xg.b_2 is snapper's LazyListSnapperLayoutInfo (a = the list state, b = snapOffsetForItem), c_2 its item info over a LazyListItemInfo, a_2.a the map from one to the other; h, j, p are LazyListState.layoutInfo, visibleItemsInfo, offset
package Xg

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

class b_2(@JvmField val a: LazyListState, @JvmField val b: (b_2, c_2) -> Int)

class c_2(@JvmField val a: LazyListItemInfo)

object a_2 {
    @JvmField val a: (Any?) -> c_2 = { c_2(it as LazyListItemInfo) }
}

fun LazyListState.h(): LazyListLayoutInfo = layoutInfo
val LazyListLayoutInfo.j: List<LazyListItemInfo> get() = visibleItemsInfo
val LazyListItemInfo.p: Int get() = offset
