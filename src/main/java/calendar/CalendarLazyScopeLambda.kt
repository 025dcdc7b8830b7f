/*
 * Fills a lazy list with calendar months. invoke reads the page count from the state, builds a
 * MonthItemLambda that maps a page index to a month, and hands both to MonthPager together with
 * the captured slot content and height mode. The two branches differ only in the mode given to
 * MonthItemLambda, and MonthItemLambda's modes 0 and 1 both read the month from $state.store.
 */
package calendar

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.internal.Lambda

class CalendarLazyScopeLambda(
    @JvmField val `$state`: DiscountTier,
    @JvmField val `$modifier`: ContentHeightMode,
    @JvmField val `$dayContent`: Function4<*, *, *, *, *>,
    @JvmField val `$monthHeader`: Function4<*, *, *, *, *>,
    @JvmField val `$monthFooter`: Function5<*, *, *, *, *, *>,
    @JvmField val `$weekHeader`: Function4<*, *, *, *, *>,
    @JvmField val `$weekFooter`: Function5<*, *, *, *, *, *>,
    @JvmField val mode: Int,
) : Lambda<Unit>(1),
    Function1<LazyListScope, Unit> {
    // Mode 0 fills a LazyRow, any other mode a LazyColumn.
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                // The count is read at the moment the list content is built, so it is the value
                // current at that build.
                val pageCount = `$state`.indexCountState.value
                // Maps a page index to the CalendarMonth held in $state.store at that index.
                val itemProvider = MonthItemLambda(`$state`, 0)
                MonthPager(
                    scope,
                    pageCount,
                    itemProvider,
                    `$modifier`,
                    `$dayContent`,
                    `$monthHeader`,
                    `$monthFooter`,
                    `$weekHeader`,
                    `$weekFooter`,
                )
            }
            else -> {
                val pageCount = `$state`.indexCountState.value
                // Mode 1 does the same store lookup as mode 0 above, so both list orientations get
                // the same months.
                val itemProvider = MonthItemLambda(`$state`, 1)
                MonthPager(
                    scope,
                    pageCount,
                    itemProvider,
                    `$modifier`,
                    `$dayContent`,
                    `$monthHeader`,
                    `$monthFooter`,
                    `$weekHeader`,
                    `$weekFooter`,
                )
            }
        }
    }
}
