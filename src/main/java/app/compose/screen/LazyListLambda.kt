/*
 * Reads one value from a LazyListState each time it is invoked, and the variant fixed at
 * construction picks which value. Variant 0 gives the indices of items that are not clipped at
 * either edge of the viewport, 1 gives the layout info of the first visible item, 2 gives the
 * total item count, and any other variant gives the first visible index. It reads layoutInfo
 * afresh on every call, so each call reflects the latest layout.
 */
package app.compose.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Lambda
import kotlin.math.max

class LazyListLambda(@JvmField val state: LazyListState, @JvmField val variant: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (variant) {

            0 -> {
                // Indices of the items that are fully inside the viewport
                val destination = ArrayList<LazyListItemInfo>()

                for (element in state.layoutInfo.visibleItemsInfo) {
                    val item = element
                    val itemVisibilityTracker = item
                    // Pixels of the item cut off before the viewport start, for example 20 for an
                    // item at offset -20 when the viewport starts at 0, and 0 for an item starting
                    // at 50.
                    val hiddenScrollPx =
                        max(0, state.layoutInfo.viewportStartOffset - itemVisibilityTracker.offset)

                    // Despite the name, this is the part that sticks out past the viewport end, so
                    // the sum below is the total clipped pixels.
                    val visibleEndPx =
                        max(0, itemVisibilityTracker.offset + itemVisibilityTracker.size - state.layoutInfo.viewportEndOffset)
                    val visibleScrollPx = visibleEndPx + hiddenScrollPx

                    val visibleSize = itemVisibilityTracker.size
                    // With size 200 and 20 clipped the result is 100 - 10 = 90 and the item is
                    // dropped, so only items with zero clipped pixels reach 100.
                    val visiblePercent =
                        max(0f, 100f - visibleScrollPx * 100f / visibleSize)
                    if (visiblePercent >= 100f) {
                        destination.add(item)
                    }
                }
                destination.map { it.index }
            }

            1 -> {
                // Null when the first visible index has no matching entry among the laid-out
                // visible items.
                val element = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == state.firstVisibleItemIndex }
                element
            }

            2 -> {
                val row = state.layoutInfo.totalItemsCount
                row
            }

            else -> {
                val index = state.firstVisibleItemIndex
                index
            }
        }
    }
}
