package address

import app.model.State
import com.calvitra.android.application.afcReschedule.pickupAddress.AfcResAddressViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reverse-geocodes the pickup point (the one picked on the map, else the device's) and writes its
 * city, state and pin code into the pickup address; with no point the address is left as it is.
 */
fun ResolveCurrentLocation(viewModel: AfcResAddressViewModel): suspend CoroutineScope.() -> Unit = {
    val latLng = viewModel.selectedLatLng.value ?: viewModel.currentLatLng.value
    if (latLng != null) {
        // A failed lookup clears the three fields rather than keeping values from another place.
        val result = viewModel.geocoder.reverseGeocode(latLng.latitude, latLng.longitude)
        viewModel.pickupAddress.value = viewModel.pickupAddress.value.copy(
            city = result?.city,
            state = result?.stateCode?.let { State(it, it) },
            pinCode = result?.postalCode,
        )
    }
}
