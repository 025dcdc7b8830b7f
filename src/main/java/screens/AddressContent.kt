package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.calvitra.android.forex.ui.address.AddressViewModel

/**
 * The confirm-location screen: the address map and its sheet; [onConfirm] runs once the live or
 * the typed location is confirmed.
 */
@Composable
fun AddressContent(viewModel: AddressViewModel, onConfirm: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    address.AddressContent(
        uiState = uiState,
        onConfirmLiveLocation = { viewModel.onConfirmLiveLocation(); onConfirm() },
        onConfirmManualLocation = { viewModel.onConfirmManualLocation(); onConfirm() },
        onUpdateLiveLocation = viewModel::onUpdateLiveLocation,
        onUpdateLocation = viewModel::onUpdateLocation,
        onSaveAddress = viewModel::setAddress,
    )
}
