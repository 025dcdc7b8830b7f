/*
 * A two-date callback that ignores its arguments; MonthCalendar uses it as the default
 * onDateSelected.
 */
package app.calendar2

import java.time.LocalDate

data object DateOrderComparator : (LocalDate?, LocalDate?) -> Unit {
    override fun invoke(
        startDate: LocalDate?,
        endDate: LocalDate?,
    ) = Unit
}
