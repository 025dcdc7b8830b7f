package app.calendar2

import androidx.compose.runtime.MutableState
import java.time.LocalDate

// Reports the current range only when it differs from the selection passed in.
internal suspend fun SelectionUpdateCoroutine(
    selection: DateSelection,
    onDaySelected: (LocalDate?, LocalDate?) -> Unit,
    selectedRange: MutableState<DateSelection>,
) {
    // When nothing differs from the caller's selection, the callback is skipped, so the caller
    // never gets its own value back.
    if (selectedRange.value != selection) {
        onDaySelected(
            selectedRange.value.startDate,
            selectedRange.value.endDate,
        )
    }
}
