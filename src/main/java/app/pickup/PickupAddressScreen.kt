package app.pickup

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.location.AddressField
import app.location.LocationUpdatesEffect
import app.location.createLocationRequest
import app.model.PickupAddress
import app.screens.AddressEntryForm
import com.calvitra.android.application.afcReschedule.pickupAddress.AfcResAddressViewModel
import com.google.android.gms.maps.model.LatLng

/**
 * The reschedule's pickup address: the address form over the view model's state. Saving stores
 * the typed lines and looks up their point, then submits; only a saved address leaves through
 * [onSuccess], a failed save keeps the form open.
 */
@Composable
fun PickupAddressScreen(
    viewModel: AfcResAddressViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onSuccess: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val address = uiState.address ?: PickupAddress()
    BackHandler(onBack = onBack)
    LaunchedEffect(viewModel) { viewModel.navEvents.collect { onSuccess() } }
    // The device location is kept as the fallback point when the typed address finds none.
    LocationUpdatesEffect(remember { createLocationRequest() }) { result ->
        result.lastLocation?.let { viewModel.currentLatLng.value = LatLng(it.latitude, it.longitude) }
    }
    AddressEntryForm(
        valraRoAddress = address,
        onSaveAddress = { fields ->
            viewModel.pickupAddress.value = address.copy(
                address1 = fields[AddressField.ADDRESS1]?.value?.value,
                address2 = fields[AddressField.ADDRESS2]?.value?.value,
            )
            viewModel.resolveLocation()
        },
        onConfirm = viewModel::submitAddress,
    )
}
