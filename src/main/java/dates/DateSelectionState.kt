package dates

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import e0.bit
import e0.compose
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import theme.TextStyles

/** A date range being picked: its bounds and the day chosen so far (null before any pick). */
interface DateSelectionState {
    val startDate: LocalDate?
    val endDate: LocalDate?
    val selectedDate: LocalDate?
}

object DateComposables {
    private val format = DateTimeFormatter.ofPattern("dd MMM yyyy")

    /** The range above the calendar, "start - end"; a missing bound shows as "-". */
    fun dateRangeHeader(modifier: Modifier?, start: LocalDate?, end: LocalDate?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            Row(if (defaults.bit(0)) Modifier else modifier ?: Modifier) {
                Text("${start?.format(format) ?: "-"} - ${end?.format(format) ?: "-"}", style = TextStyles.LABEL)
            }
        }
}
