package datepicker

import androidx.compose.material3.DatePicker
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import dates.DateBound
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/** A month calendar opening on [initialDate]; each picked day goes to [onDateSelected], days outside [dateBound] can't be picked. */
@Composable
fun DatePickerView(modifier: Modifier = Modifier, initialDate: LocalDate, dateBound: DateBound? = null, onDateSelected: (LocalDate) -> Unit) {
    val state = rememberDatePickerState(
        initialSelectedDateMillis = initialDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long) = dateBound?.allows(toDate(utcTimeMillis)) ?: true
        }
    )
    val selected = state.selectedDateMillis
    LaunchedEffect(selected) {
        if (selected != null && toDate(selected) != initialDate) onDateSelected(toDate(selected))
    }
    DatePicker(state = state, modifier = modifier, showModeToggle = false)
}

private fun toDate(utcMillis: Long): LocalDate = Instant.ofEpochMilli(utcMillis).atZone(ZoneOffset.UTC).toLocalDate()
