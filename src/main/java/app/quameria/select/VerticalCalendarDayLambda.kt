/*
 * Carries one day cell's settings so that showCalendar's dayContent can call dayCell with them.
 */
package app.quameria.select

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.kizitonwose.calendar.core.CalendarDay
import java.time.LocalDate

class VerticalCalendarDayLambda(
    private val excludeSunday: Boolean,
    private val startDate: LocalDate,
    private val endDate: LocalDate,
    private val selectedDay: CalendarDay?,
    private val selectedDays: Set<LocalDate>,
    private val onDaySelected: (LocalDate) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxScope, day: CalendarDay) {
        // Selection is by equality with selectedDay, so only the matching cell is highlighted and
        // a null selectedDay highlights none; the click callback is narrowed from CalendarDay to
        // its LocalDate.
        CalendarComposables.dayCell(
            excludeSunday,
            day,
            startDate,
            endDate,
            selectedDay == day,
            selectedDays,
            { onDaySelected(it.date) }
        )
    }
}
