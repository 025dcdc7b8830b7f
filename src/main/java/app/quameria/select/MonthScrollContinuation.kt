/*
 * Scrolls the calendar, with animation, to the month that contains the given date.
 */
package app.quameria.select

import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.yearMonth
import java.time.LocalDate

suspend fun CalendarState.scrollToMonth(targetDate: LocalDate) {
    val targetMonth = targetDate.yearMonth
    animateScrollToMonth(targetMonth)
}
