package app.quameria.select

import calendar.CalendarState
import dates.toYearMonth
import java.time.LocalDate

suspend fun CalendarState.scrollToMonth(targetDate: LocalDate) {
    val targetMonth = targetDate.toYearMonth()
    // A month outside the calendar's range has no index, so the call returns without scrolling.
    val target = indexOfMonth(targetMonth) ?: return

    listState.animateScrollToItem(target, 0)
}
