/*
 * Forwards the captured arguments to ScreenUtils.TripDatesSection when invoked with a composer.
 */
package app.compose.screens3

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.util.ScreenUtils
import java.time.LocalDate

class DayCountCardLambda(
    val modifier: Modifier,
    val dayCount: Int,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val label: String,
    val style: Int,
    val onDismiss: () -> Unit,
    val onSelect: (Int) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The lowest bit is set before updateChangedFlags, so a changedFlags of 6 becomes 7. The
        // incoming p2 is not used, and defaultFlags passes through unchanged.
        val updatedChanged = changedFlags or 1
        val computedChanged = updateChangedFlags(updatedChanged)
        ScreenUtils.TripDatesSection(
            modifier = modifier,
            dayCount = dayCount,
            startDate = startDate,
            endDate = endDate,
            label = label,
            style = style,
            onDismiss = onDismiss,
            onSelect = onSelect,
            `$composer` = p1,
            `$changed` = computedChanged,
            `$default` = defaultFlags,
        )
    }
}
