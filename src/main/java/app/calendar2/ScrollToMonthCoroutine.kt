/*
 * Scrolls the MonthModel's list state to the month that contains today, and does nothing when
 * indexOf returns null.
 */
package app.calendar2

import app.calendar.MonthModel
import java.time.LocalDate
import java.time.YearMonth

internal suspend fun ScrollToMonthCoroutine(
    today: LocalDate,
    monthModel: MonthModel,
) {
    val indexOf: Int? =
        monthModel.indexOf(YearMonth.from(today))
    indexOf?.let{
        monthModel.state.scrollToItem(
            index = it,
        )
    }
}
