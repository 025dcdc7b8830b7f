package app.insurance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import buttons.PrimaryButton
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import e0.compose
import java.time.format.DateTimeFormatter
import theme.AppColors
import theme.AppTypography

/** The insurance summary screen, as the decompiled lambdas call it with their composer. */
object ComposeScreens {
    fun InsuranceHostScreen(viewModel: InsuranceHostViewModel, onComplete: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { InsuranceSummary(viewModel.uiState.collectAsStateWithLifecycle().value as InsuranceUiState, onComplete) }
}

/** The trip and the plan taken: destination, dates, travelers, benefits and the total, then Continue. */
@Composable
private fun InsuranceSummary(uiState: InsuranceUiState, onComplete: () -> Unit) {
    if (uiState !is Success) {
        if (uiState == InsuranceStatus.Loading) CircularProgressIndicator(modifier = Modifier.padding(24.dp))
        return
    }
    val dates = DateTimeFormatter.ofPattern("d MMM yyyy")
    Column(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(24.dp)) {
            Text("Insurance Summary", style = AppTypography.titleLarge)
            uiState.destCountry?.let { Text("Travel insurance for ${it.countryName}", modifier = Modifier.padding(top = 4.dp), color = AppColors.textSecondary, style = AppTypography.bodyMedium) }
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp), color = AppColors.divider)
            SummaryRow("Trip", "${uiState.tripStartDate.format(dates)} - ${uiState.tripEndDate.format(dates)}")
            SummaryRow("Duration", "${uiState.totalTripDays} days")
            uiState.insuranceInfo?.let { info ->
                SummaryRow("Travelers", info.travelerCount.toString())
                info.benefitItems.forEach { SummaryRow(it.title, "${it.currentSymbol}${it.insuredAmount}") }
                info.totalAmount?.let {
                    HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp), color = AppColors.divider)
                    SummaryRow("Total", it)
                }
            }
        }
        PrimaryButton(modifier = Modifier.fillMaxWidth().padding(24.dp), text = "Continue", onClick = onComplete)
    }
}

@Composable
private fun SummaryRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(label, modifier = Modifier.weight(1f), color = AppColors.textSecondary, style = AppTypography.bodyMedium)
        Text(value, style = AppTypography.titleMedium)
    }
}
