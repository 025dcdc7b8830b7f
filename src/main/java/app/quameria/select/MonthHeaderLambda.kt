/*
 * Wraps monthHeader in a callable object so VerticalCalendar's month header slot can reuse one
 * shared instance instead of a new lambda.
 */
package app.quameria.select

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.kizitonwose.calendar.core.CalendarMonth

class MonthHeaderLambda {
    @Composable
    operator fun invoke(scope: ColumnScope, calendarMonth: CalendarMonth) {
        CalendarComposables.monthHeader(calendarMonth)
    }

    companion object {
        val instance: MonthHeaderLambda = MonthHeaderLambda()
    }
}
