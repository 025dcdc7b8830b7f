package app.belvoto.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.util2.ScreenHelpers
import com.calvitra.android.application.belvoTo.info.BelvoToInfoViewModel
import e0.compose
import theme.AppColors
import theme.AppTypography

/** The traveler's saved visa with the caller's composer: null takes the screen's own view model. */
internal fun BelvoToInfoScreen(viewModel: BelvoToInfoViewModel?, onBackClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { BelvoToInfoScreen(viewModel ?: hiltViewModel(), onBackClick) }

/** The visa already on the traveler's profile: its number, issuer and dates; missing values show as "-". */
@Composable
private fun BelvoToInfoScreen(viewModel: BelvoToInfoViewModel, onBackClick: () -> Unit) {
    val visa = viewModel.uiState.collectAsStateWithLifecycle().value.belvoToVisa
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenHelpers.ScreenTopBar(title = "Visa Details", hideBack = false, onBackClick = onBackClick)
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
            InfoRow("Document Number", visa.documentNumber)
            InfoRow("Issued By", visa.visaIssuerType?.toString())
            InfoRow("Issue Date", visa.issueDate)
            InfoRow("Expiry Date", visa.expiryDate)
        }
    }
}

@Composable
private fun InfoRow(label: String, value: String?) {
    Text(label, modifier = Modifier.padding(top = 16.dp), color = AppColors.textSecondary, style = AppTypography.bodySmall)
    Text(value ?: "-", modifier = Modifier.padding(top = 2.dp), style = AppTypography.titleMedium)
}
