/*
 * Holds everything needed to draw one date and, when invoked inside composition, renders it as a
 * cell for kind 0 or as a header for any other kind. Both targets get the same modifier, date,
 * flags and click handler.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.util.DateCell
import app.compose2.DateHeader
import java.time.LocalDate

private class DatePickerContent(private val modifier: Modifier, private val date: LocalDate, private val selected: Boolean, private val enabled: Boolean, private val onClick: () -> Unit, private val kind: Int /* 0 = cell, 1 = header */) {
    @Composable
    operator fun invoke() = when (kind) {
        0 -> DateCell(modifier, date, selected, enabled, onClick)
        else -> DateHeader(modifier, date, selected, enabled, onClick)
    }
}
