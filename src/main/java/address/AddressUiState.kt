package address

import app.address.LocationSource
import app.checkout.models.Country
import app.model.PickupAddress
import app.model.State
import com.google.android.gms.maps.model.LatLng

/**
 * The pickup address screen of a reschedule: the address being edited, the origin country's
 * states, how the location was chosen and where it is, and whether a save is running.
 */
data class AddressUiState(
    val address: PickupAddress?,
    val states: List<State>,
    val locationType: LocationSource?,
    val location: LatLng?,
    val destCountry: Country?,
    val originCountry: Country?,
    val isSubmitting: Boolean,
)
