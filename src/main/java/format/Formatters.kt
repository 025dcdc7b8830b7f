package format

import app.checkout.models.Capitalizer
import app.checkout.models.formatLocalDate
import java.time.LocalDate

object Formatters {
    /** [date] in [pattern], for example "d MMMM, yyyy". */
    fun formatDate(pattern: String, date: LocalDate): String = date.formatLocalDate(pattern)

    /** Each space-separated word lower-cased with its first letter in title case. */
    fun formatName(name: String): String = name.split(" ").joinToString(" ", transform = Capitalizer)
}
