package dates

import java.time.LocalDate

/** One end of the days a date picker offers: [side] 1 makes [date] the earliest day, any other value the latest. */
data class DateBound(val date: LocalDate, val side: Int) {
    fun allows(day: LocalDate): Boolean = if (side == 1) !day.isBefore(date) else !day.isAfter(date)
}
