/*
 * A stored zero-argument click handler that forwards its CalendarDay to the callback; every flags
 * value takes the same path.
 */
package app.calendar2

import com.kizitonwose.calendar.core.CalendarDay

internal class DaySelectLambda(
    private val flags: Int,
    private val onDateSelected: (CalendarDay) -> Unit,
    private val date: CalendarDay,
) : () -> Unit {
    override fun invoke() {
        when (flags) {
            else -> onDateSelected.invoke(date)
        }
    }
}
