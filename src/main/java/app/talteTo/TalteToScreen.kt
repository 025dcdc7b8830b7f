package app.talteTo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.talteTo.state.logAndCollectCoroutine
import app.talteTo.state.saveTravelStartDateCoroutine
import com.calvitra.android.application.talteTo.TalteToViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import traveldatesstate.TalteToUiState

/**
 * The travel dates step: the user picks the departure date, sees the return date the visa's stay
 * allows, and continues. The dates are saved on the application and the flow moves on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TalteToScreen(viewModel: TalteToViewModel = hiltViewModel(), onDone: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel) { logAndCollectCoroutine(viewModel, onDone) }
    val data = uiState as? TalteToUiState.Data
    if (data == null) {
        Column(Modifier.fillMaxSize().padding(24.dp)) { CircularProgressIndicator() }
        return
    }
    val today = LocalDate.now()
    val pickerState = rememberDatePickerState(
        initialSelectedDateMillis = data.selectedDate?.atStartOfDay()?.toInstant(ZoneOffset.UTC)?.toEpochMilli(),
    )
    val picked = pickerState.selectedDateMillis?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
    val format = DateTimeFormatter.ofPattern("dd MMM, yyyy")
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("When are you travelling?")
        DatePicker(state = pickerState, modifier = Modifier.fillMaxWidth())
        if (picked != null) {
            Row { Text("Departure: " + picked.format(format)) }
            Row { Text("Return by: " + viewModel.calculateReturnDate(picked).format(format)) }
        }
        data.hasError?.let { Text(it) }
        Button(
            enabled = picked != null && picked.isAfter(today) && !data.isLoading,
            onClick = {
                viewModel.selectedDate.value = picked
                scope.launch { saveTravelStartDateCoroutine(viewModel) }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Continue") }
    }
}
