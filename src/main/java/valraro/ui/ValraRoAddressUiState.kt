/*
 * Holds one immutable snapshot of the address screen: the address, state list, location and its
 * type, pickup date range, selected and loaded dates, both countries and busy flags. mapUiState
 * builds one snapshot per input.
 */
package valraro.ui

import app.checkout.models.Country
import app.model.PickupAddress
import app.model.PickupDate
import app.model.State
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate

data class ValraRoAddressUiState(
    val valraRoAddress: PickupAddress,
    val states: List<State>,
    val locationType: LocationType,
    val location: LatLng?,
    val fromPickupDate: LocalDate,
    val toPickupDate: LocalDate,
    val selectedPickupDate: PickupDate?,
    val destCountry: Country?,
    val isCheckingJurisdiction: Boolean,
    val pickupDates: List<LocalDate>,
    val isPickupDateLoading: Boolean,
    val originCountry: Country?,
)
