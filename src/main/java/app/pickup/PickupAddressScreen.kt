package app.pickup

import address.pickup.PickupAddressAction
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.routes.NavigationRouteAction
import app.ui.compose.PickupScreens
import form.addressFormLayout
import valraro.ui.LocationType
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
 * The reschedule's pickup address: "Use current location" (afc_res_select_location) goes on to the
 * map (afc_res_confirm_address), where the pin's place gives city, state and pin code; saving the
 * typed lines submits the address. Only a saved address leaves through [onSuccess], a failed save
 * keeps the form open.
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
    // The device location is the pickup point until a place is picked on the map.
    LocationUpdatesEffect(remember { createLocationRequest() }) { result ->
        result.lastLocation?.let { viewModel.currentLatLng.value = LatLng(it.latitude, it.longitude) }
    }
    val navController = rememberNavController()
    NavHost(navController, startDestination = "afc_res_select_location") {
        composable("afc_res_select_location") {
            addressFormLayout(PickupAddressAction(viewModel, NavigationRouteAction(navController, 4) as () -> Unit, 0)) {}
        }
        composable("afc_res_confirm_address") {
            // Each place the pin settles on is looked up again, so the lines are saved with its city, state and pin code.
            LaunchedEffect(uiState.location) { viewModel.resolveLocation() }
            Box(Modifier.fillMaxSize()) {
                PickupScreens.PickupLocationMap(locationType = uiState.locationType ?: LocationType.MANUAL_LOCATION,
                    location = uiState.location, onUpdateLocation = { viewModel.selectedLatLng.value = it })
                PickupScreens.PassportPickupHint(Modifier.align(Alignment.Center))
                AddressEntryForm(
                    modifier = Modifier.align(Alignment.BottomCenter).background(Color.White),
                    valraRoAddress = address,
                    onSaveAddress = { fields ->
                        viewModel.pickupAddress.value = viewModel.pickupAddress.value.copy(
                            address1 = fields[AddressField.ADDRESS1]?.value?.value,
                            address2 = fields[AddressField.ADDRESS2]?.value?.value,
                        )
                    },
                    onConfirm = viewModel::submitAddress,
                )
            }
        }
    }
}
