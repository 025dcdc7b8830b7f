/*
 * Adapts MonthTitle to the four-argument month content lambda shape, drawing the title of whatever
 * month it is invoked with.
 */
package app.calendar2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.kizitonwose.calendar.core.CalendarMonth
import e0.compose

private class MonthItemContent : Function4<ColumnScope, CalendarMonth, Composer?, Int, Unit> {
    override fun invoke(
       scope: ColumnScope,
        month: CalendarMonth,
        composer: Composer?,
        changed: Int
    ) {
        composer!!.compose { MonthTitle(month) }
    }

    // Both kinds draw the same month title
    private val kind: Int

     constructor(kind: Int) {
        this.kind = kind
    }
    companion object {
         /**
          * Two shared instances are built once with the class and can be reused for every month.
          */
         val MONTH_CONTENT = MonthItemContent(0)
         val MONTH_CONTENT_ALT = MonthItemContent(1)
    }


}
