/*
 * Maps a page index to the CalendarMonth shown on that page. Depending on the mode, it either
 * reads a stored month or computes the month from the state's start month, first day of week and
 * out-date style, then passes the leading and trailing padding counts to MonthDays.
 */
package calendar

import calendardata.MonthDays
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.OutDateStyle
import java.time.DayOfWeek
import java.time.YearMonth
import kotlin.jvm.internal.Lambda

class MonthItemLambda(
    @JvmField val `$state`: DiscountTier,
    @JvmField val mode: Int,
) : Lambda<CalendarMonth>(1),
    Function1<Int, CalendarMonth> {
    // Modes 0 and 1 read the stored month; any other mode builds the month from the state.
    override fun invoke(page: Int): CalendarMonth {
        when (mode) {
            0 -> return `$state`.store.get(page) as CalendarMonth
            1 -> return `$state`.store.get(page) as CalendarMonth
            else -> {
                val startMonth: YearMonth = `$state`.startMonth
                val firstDayOfWeek: DayOfWeek = `$state`.firstDayOfWeekState.value
                val outDateStyle: OutDateStyle = `$state`.outDateStyleState.value
                val month: YearMonth = startMonth.plusMonths(page.toLong())

                val firstOfMonth: DayOfWeek = month.atDay(1).getDayOfWeek()

                // Example: a month that starts on Wednesday (3), with weeks starting on Monday
                // (1), gives (3 - 1 + 7) % 7 = 2 leading days. The +7 keeps the result
                // non-negative when the first day of the month comes earlier in the week.
                val prefixDays = (firstOfMonth.getValue() - firstDayOfWeek.getValue() + 7) % 7

                val daysInMonth: Int = month.lengthOfMonth()
                val totalCells = prefixDays + daysInMonth
                // Example: 2 leading days plus 31 days gives 33 cells; 33 % 7 = 5, so 2 trailing
                // days complete 35. Unless the style is EndOfRow, extraDays then adds (6 - 5) * 7
                // = 7 more.
                val suffixNeeded = if (totalCells % 7 != 0) 7 - (totalCells % 7) else 0

                // Styles other than EndOfRow pad the grid out to six full weeks.
                val extraDays = if (outDateStyle != OutDateStyle.EndOfRow) (6 - (totalCells + suffixNeeded) / 7) * 7 else 0

                return MonthDays(month, prefixDays, suffixNeeded + extraDays).calendarMonth
            }
        }
    }
}
