/*
 * Geocodes the address held in addressState through pinCodeRepository and hands the coordinates to
 * selectedLocation only when both latitude and longitude come back.
 */
package valraro.ui

import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import com.google.android.gms.maps.model.LatLng
import Ik.j

private suspend fun ValraRoAddressViewModel.getAddress() {
    // The state name adds its own trailing comma only when present, e.g. "A1, A2, Pune, 411001"
    // when there is no state.
    val address =
        "${addressState.value.address1}, ${addressState.value.address2}, ${addressState.value.city}, ${addressState.value.state?.stateName?.let { "$it, " } ?: ""}${addressState.value.pinCode}"
    val response = pinCodeRepository.getLocationFromAddress(address)
    val latitude = response?.latitude
    val longitude = response?.longitude
    if (latitude != null && longitude != null) {
        selectedLocation.j(LatLng(latitude, longitude))
    }
}
