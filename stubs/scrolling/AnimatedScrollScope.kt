// Stand-in: scrolling.AnimatedScrollScope is compose foundation's LazyLayoutAnimateScrollScope (internal in the library) under the names its callers use.
package scrolling

interface AnimatedScrollScope {
    /** The first visible item's index. */
    val firstItemScroll: Int
    fun getCurrentIndex(): Int
    fun getTotalScroll(): Int
    fun getVisibleItemCount(): Int
    fun scrollToPosition(currentIndex: Int, offset: Int)
    fun distanceTo(currentIndex: Int): Float
}
