package app.calendar

import com.kizitonwose.calendar.core.DayPosition
import java.io.Serializable
import java.time.LocalDate

/**
 * A calendar day together with its position.
 */
data class CalendarDay2(val date: LocalDate, val position: DayPosition): Serializable {
    /**
     * The printed name omits the 2, so it differs from the class name.
     */
    override fun toString(): String = "CalendarDay(date=$date, position=$position)"
}
