// Stand-in: lazylayout.AnimateScrollScope is Compose foundation's LazyLayoutAnimateScrollScope and NearestRangeState its LazyLayoutNearestRangeState (both internal there), under the names the merged pager scope uses
package lazylayout

interface AnimateScrollScope {
    fun firstVisibleItemIndex(): Int
    fun firstVisibleItemScrollOffset(): Int
    fun lastVisibleItemIndex(): Int
    fun itemCount(): Int
    fun snapToItem(index: Int, offset: Int)
    fun calculateDistanceTo(targetIndex: Int): Float
}

/** The window of item indices around the first visible one that the layout prepares: [slidingWindowSize] wide, [extraItemCount] more on each side. */
class NearestRangeState(firstVisibleItem: Int, private val slidingWindowSize: Int, private val extraItemCount: Int) {
    var value: IntRange = calculateRange(firstVisibleItem)
        private set
    private var lastFirstVisibleItem = firstVisibleItem

    fun update(firstVisibleItem: Int) {
        if (firstVisibleItem != lastFirstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem
            value = calculateRange(firstVisibleItem)
        }
    }

    private fun calculateRange(firstVisibleItem: Int): IntRange {
        val windowStart = firstVisibleItem / slidingWindowSize * slidingWindowSize
        val start = maxOf(windowStart - extraItemCount, 0)
        return start until windowStart + slidingWindowSize + extraItemCount
    }
}
