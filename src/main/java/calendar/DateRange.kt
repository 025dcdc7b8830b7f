package calendar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import e0.bit
import e0.compose
import java.time.LocalDate

/** The days a calendar lets the user pick, both ends included; a null end leaves the range open. */
data class DateRange(val start: LocalDate?, val end: LocalDate?)

object CalendarComposables {
    /**
     * The month calendar over [range] with [selected] marked. A tap reports the new day and the
     * previous selection through [onSelect].
     */
    fun calendar(
        modifier: Modifier?, selected: LocalDate?, range: DateRange, onSelect: (Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        app.quameria.select.CalendarComposables.showCalendar(
            modifier = if (defaults.bit(0)) Modifier else modifier ?: Modifier,
            startDate = range.start ?: LocalDate.now(),
            endDate = range.end ?: LocalDate.MAX,
            selectedDays = setOfNotNull(selected),
            selectedDay = null,
            onDaySelected = { onSelect(it, selected) },
        )
    }
}
