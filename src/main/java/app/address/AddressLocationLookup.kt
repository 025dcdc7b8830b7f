/*
 * Turns the view model's current address and its matching state name into a search string,
 * geocodes it, and writes the resulting coordinates into the view model's errorState.
 */
package app.address

import com.calvitra.android.forex.ui.address.AddressViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

class AddressLocationLookup(
    private val viewModel: AddressViewModel,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Without an address nothing is geocoded.
        val address = viewModel.addressState.value ?: return
        val selectedState = viewModel.uiState.value.states
            .find { it.stateCode == address.state }

        // When no state matches, the state name is left out of the search string.
        val searchString = "${address.address1}, ${address.city}, ${selectedState?.stateName?.let { "$it, " } ?: ""}${address.pinCode}"

        val geoCode = viewModel.geocoder.getLocationFromAddress(searchString)

        val lat = geoCode?.latitude
        val lng = geoCode?.longitude

        // A null geocode result, or either coordinate missing, leaves the stored location
        // untouched.
        if (lat != null && lng != null) {
            viewModel.errorState.value = LatLng(lat, lng)
        }
    }
}
