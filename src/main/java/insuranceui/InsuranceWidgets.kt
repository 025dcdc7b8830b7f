package insuranceui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import app.insurance.InsuranceStatus
import app.insurance.Success
import java.time.format.DateTimeFormatter
import theme.AppColors
import theme.AppTypography

/** The actions under a failed insurance load: try again, or go back without insurance. */
@Composable
fun RetryActions(onRetry: () -> Unit, onBack: () -> Unit) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Button(onClick = onRetry, modifier = Modifier.fillMaxWidth()) { Text("Retry") }
        TextButton(onClick = onBack, modifier = Modifier.padding(top = 8.dp)) { Text("Go back") }
    }
}

/** The picture above the insurance error message. */
@Composable
fun ErrorIllustration() {
    Icon(Icons.Filled.Warning, null, Modifier.size(96.dp), tint = AppColors.error)
}

/** The loaded state's names as the insurance host reads them. */
val InsuranceStatus.Companion.LOADING: InsuranceStatus get() = InsuranceStatus.Loading
val InsuranceStatus.Companion.ERROR: InsuranceStatus get() = InsuranceStatus.Error
val Success.country: Country? get() = destCountry

/** Take the insurance, or go on without it; each button shows progress while its request runs. */
@Composable
fun InsuranceActions(uiState: Success, onOptForInsurance: () -> Unit, onSkipInsurance: () -> Unit) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Button(onClick = onOptForInsurance, modifier = Modifier.fillMaxWidth(), enabled = !uiState.updateLoader && !uiState.skipLoader) {
            if (uiState.updateLoader) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text("Add travel insurance")
        }
        TextButton(onClick = onSkipInsurance, modifier = Modifier.padding(top = 8.dp), enabled = !uiState.updateLoader && !uiState.skipLoader) {
            if (uiState.skipLoader) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text("Skip")
        }
    }
}

/**
 * The trip the plan covers: the dates with the number of days (one more or one less through
 * [onAddTripDay]), the travelers chosen (changed through [onSelectTravelers]), the benefits and the total.
 */
@Composable
fun InsuranceDetails(uiState: Success, onSelectTravelers: () -> Unit, onAddTripDay: (Int) -> Unit) {
    val dates = DateTimeFormatter.ofPattern("d MMM yyyy")
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Text("${uiState.tripStartDate.format(dates)} - ${uiState.tripEndDate.format(dates)}", style = AppTypography.titleSmall)
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onAddTripDay(-1) }, enabled = uiState.totalTripDays > 1) { Text("-") }
            Text("${uiState.totalTripDays} days", style = AppTypography.body)
            TextButton(onClick = { onAddTripDay(1) }) { Text("+") }
        }
        uiState.insuranceInfo?.let { info ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("${info.travelerCount} travelers", Modifier.weight(1f), style = AppTypography.body)
                TextButton(onClick = onSelectTravelers) { Text("Change") }
            }
            info.benefitItems.forEach { app.compose3.InsuranceSummaryRow(benefit = it) }
            info.totalAmount?.let { Text("Total $it", Modifier.padding(top = 8.dp), style = AppTypography.titleSmall) }
        }
    }
}
