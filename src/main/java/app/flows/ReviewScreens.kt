package app.flows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.review.tasks.saveReviewStatus
import com.calvitra.android.application.review.ReviewViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reviewstate.ReviewUiState

/** The full application form's review step: what the application and the traveller hold, then the submit. */
object ReviewScreens {
    @Composable
    fun ReviewScreen(viewModel: ReviewViewModel, onDone: () -> Unit) {
        val state by viewModel.uiState.collectAsState()
        val data = state as? ReviewUiState.Data
        if (data == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return
        }
        val application = data.application
        // Only what the application and the traveller already hold is listed.
        val rows = listOfNotNull(
            application?.destinationCountry?.countryName?.let { "Destination" to it },
            application?.visaName?.let { "Visa" to it },
            application?.travel?.departureDate?.let { "Departure" to it },
            application?.travel?.returnDate?.let { "Return" to it },
            data.navigationEvent?.getFullName()?.let { "Traveller" to it },
            data.navigationEvent?.passport?.passportNumber?.let { "Passport number" to it },
            data.questionnaireAnswers?.storageLocation?.let { "Photo" to "Added" },
        )
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), Arrangement.spacedBy(12.dp)) {
            Text("Review your application", style = MaterialTheme.typography.titleLarge)
            rows.forEach { (label, value) ->
                Column {
                    Text(label, style = MaterialTheme.typography.labelMedium)
                    Text(value, style = MaterialTheme.typography.bodyLarge)
                }
            }
            ReviewActionRow(viewModel, onDone)
        }
    }

    /**
     * Submits the application and records the step as done on the view model's own scope, so both outlive the
     * screen, and moves the flow on at once.
     */
    @Composable
    fun ReviewActionRow(viewModel: ReviewViewModel, onDone: () -> Unit) {
        Button(
            onClick = {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.saveReviewStatus()
                    viewModel.submitApplication(viewModel.applicationId)
                }
                onDone()
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Submit application") }
    }
}
