package address

import com.calvitra.android.application.afcReschedule.pickupAddress.AfcResAddressViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

/**
 * Geocodes the typed pickup address and makes the place found the picked point; a lookup without
 * both coordinates keeps the point picked before.
 */
fun ResolveManualLocation(viewModel: AfcResAddressViewModel): suspend CoroutineScope.() -> Unit = {
    val address = viewModel.pickupAddress.value
    val geoCode = viewModel.geocoder.getLocationFromAddress(
        "${address.address1}, ${address.city}, ${address.state?.stateName?.let { "$it, " } ?: ""}${address.pinCode}"
    )
    val lat = geoCode?.latitude
    val lng = geoCode?.longitude
    if (lat != null && lng != null) {
        viewModel.selectedLatLng.value = LatLng(lat, lng)
    }
}
