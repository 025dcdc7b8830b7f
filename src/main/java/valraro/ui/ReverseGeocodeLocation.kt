/*
 * Reverse-geocodes selectedLocation into a city, state and pin code and writes them into
 * addressState. When no location is selected, it returns without changing anything.
 */
package valraro.ui

import com.calvitra.android.application.valraRo.ValraRoAddressViewModel

internal suspend fun ValraRoAddressViewModel.reverseGeocodeLocation() {
    val location = selectedLocation.value ?: return
    val response = pinCodeRepository.reverseGeocode(
        latitude = location.latitude,
        longitude = location.longitude
    )
    // A null response sets both city and pin code to null.
    val address = addressState.value.copy(
        city = response?.city,
        state = uiState.value.states.find { it.stateCode == response?.stateCode },
        pinCode = response?.postalCode
    )
    addressState.value = address
}
