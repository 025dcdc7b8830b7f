package app.visastatus

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.travel.VisaStatusClickListeners
import app.util2.ScreenHelpers
import com.calvitra.android.visaStatus.status.VisaStatusViewModel
import e0.compose
import java.time.format.DateTimeFormatter
import shared.VisaWarRoomScreen
import theme.AppColors
import theme.AppTypography

/** The visa status screen with the caller's composer: null takes the screen's own view model. */
fun VisaStatusScreen(viewModel: VisaStatusViewModel?, listeners: VisaStatusClickListeners, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { VisaStatusScreen(viewModel ?: hiltViewModel(), listeners, onBack) }

/**
 * Where the traveler's application stands: its status and expected date, then the ways to get
 * help with it. The traveler and the status are loaded when the screen opens.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun VisaStatusScreen(viewModel: VisaStatusViewModel, listeners: VisaStatusClickListeners, onBack: () -> Unit) {
    LaunchedEffect(viewModel) {
        viewModel.loadTraveler(null)
        viewModel.loadStatus(viewModel.selectedIndexState.value)
    }
    BackHandler(onBack = onBack)
    val traveler = viewModel.travelerState.collectAsState().value
    val status = viewModel.statusState.collectAsState().value
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenHelpers.ScreenTopBar(title = "Visa Status", hideBack = false, onBackClick = onBack)
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 24.dp)) {
            traveler?.name?.let { Text(it, style = AppTypography.titleMedium) }
            Text(status?.status ?: "Fetching the latest status", modifier = Modifier.padding(top = 8.dp), style = AppTypography.bodyLarge)
            status?.eta?.let {
                Text(
                    "Expected by ${it.format(DateTimeFormatter.ofPattern("d MMMM, yyyy"))}",
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppColors.textSecondary,
                    style = AppTypography.bodyMedium
                )
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = 24.dp), color = AppColors.divider)
            StatusAction("Passport guide", listeners.onPassportGuideClick)
            StatusAction("Talk to the team", listeners.onSyviViaClick)
            StatusAction("Contact us by email", listeners.onContactByEmail)
            StatusAction("Contact us by phone", listeners.onContactByPhone)
            StatusAction("Help", listeners.onHelpClick)
        }
        // The team watching the application, below the status: each member's war zone, and the bunker.
        Box(modifier = Modifier.weight(1f)) {
            VisaWarRoomScreen(travelerId = viewModel.travelerId.orEmpty(), applicationId = viewModel.applicationId,
                bottomSheetState = rememberBottomSheetState(BottomSheetValue.Expanded), onWarZoneClick = listeners.onWarZoneClick, onSyviViaClick = listeners.onSyviViaClick)
        }
    }
}

@Composable
private fun StatusAction(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text, modifier = Modifier.fillMaxWidth(), color = AppColors.Primary, style = AppTypography.labelMedium)
    }
}
