package common

import app.checkout.models.convertDateFormat
import app.checkout.models.formatLocalDate
import app.checkout.models.formatLocalDateTime
import app.checkout.models.hoursToDays
import app.checkout.models.parseLocalDate
import app.checkout.models.toDayFirstDate
import app.checkout.models.toMonthFirstDate
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Date helpers called in the static style; each one hands on to the date functions beside AppUtils.
 */
object DateUtils {
    fun convertDateFormat(date: String, oldFormat: String, newFormat: String): String? =
        date.convertDateFormat(oldFormat, newFormat)

    fun toDayFirstDate(dateStr: String): String? = dateStr.toDayFirstDate()

    fun toMonthFirstDate(dateStr: String): String? = dateStr.toMonthFirstDate()

    fun parseDate(date: String, pattern: String): LocalDate = date.parseLocalDate(pattern)

    fun formatDate(pattern: String, date: LocalDate): String = date.formatLocalDate(pattern)

    fun formatDateTime(pattern: String, dateTime: LocalDateTime): String = dateTime.formatLocalDateTime(pattern)

    fun hoursToDays(hours: Int): Int = hours.hoursToDays()
}
