/*
 * Wraps fixed picker settings into a per-day composable. Each call checks whether the given day
 * equals the stored selection, then passes the settings, that result and a click callback to
 * DayCheckbox.
 */
package app.calendar2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.kizitonwose.calendar.core.CalendarDay
import java.time.LocalDate

internal class CalendarDayContent(
    private val enabled: Boolean,
    private val minDate: LocalDate,
    private val maxDate: LocalDate,
    private val selectedDay: CalendarDay?,
    private val onDaySelected: (CalendarDay) -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope, day: CalendarDay) {

        val isSelected = selectedDay != null && selectedDay == day

        // Keyed on onDaySelected, so the same wrapper lambda is reused across recompositions until
        // the callback itself changes.
        val onClick = remember(onDaySelected) {
            { clickedDay: CalendarDay -> onDaySelected(clickedDay) }
        }

        DayCheckbox(
            enabled,
            day,
            minDate,
            maxDate,
            isSelected,
            onClick
        )
    }
}
