package app.afc.address

import app.model.PickupAddress
import com.calvitra.android.application.afcReschedule.pickupAddress.AfcResAddressViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

/**
 * Saves [address] with [location] as its position, clears the loading flag and
 * signals either success or failure of the update.
 */
fun AddressSearchCoroutine(
    viewModel: AfcResAddressViewModel,
    address: PickupAddress,
    location: LatLng?
): suspend CoroutineScope.() -> Unit = {
    val result = viewModel.repository.reschedulePickupAddress(
        viewModel.visaApplicationId,
        address.copy(latLng = location)
    )
    viewModel.submitting.value = false
    if (result.isSuccess) {
        // isLoading is cleared before either signal, so collectors of addressSaved or
        // addressSaveFailed already see loading ended. The saved copy takes location in place of
        // its own.
        viewModel.navEvents.emit(true)
    } else {
        viewModel.events.emit(true)
    }
}
