package app.calendar2

import androidx.compose.runtime.Composer
import app.quameria.select.CalendarComposables
import com.kizitonwose.calendar.core.CalendarMonth
import e0.compose

/**
 * Month header lambda. The calendarMonth is passed unchanged to whichever header kind selects.
 */
private class MonthHeaderContent(
    private val calendarMonth: CalendarMonth,
    private val kind: Int
) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // kind 0 redraws this file's month title, any other kind the shared month header
        composer!!.compose { when (kind) {
            0 -> MonthTitle(calendarMonth)
            else -> CalendarComposables.monthHeader(calendarMonth = calendarMonth)
        } }
    }
}
