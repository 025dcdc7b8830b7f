/*
 * Immutable snapshot holding a loading flag, destination country, address, selected state with the
 * list of states, location source and coordinates.
 */
package app.address

import app.bank.model.Address
import app.checkout.models.Country
import app.model.State
import com.google.android.gms.maps.model.LatLng

data class AddressUiState(
    val loading: Boolean,
    val destCountry: Country?,
    val address: Address?,
    val state: State?,
    val states: List<State>,
    val locationType: LocationSource,
    val location: LatLng?
)
