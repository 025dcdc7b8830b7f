/*
 * Turns each tuple of screen inputs into one ValraRoAddressUiState, adding the origin country's
 * states and the earliest and latest pickup dates. The selected location wins over the device
 * location, and the state list is fetched again on every emission. getFromPickupDate decides from
 * the city and the current clock whether pickup can start today.
 */
package valraro.ui

import app.model.PickupAddress
import app.model.PickupDate
import app.util.Tuple9
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import com.calvitra.android.domain.model.VisaApplication
import com.google.android.gms.maps.model.LatLng
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

internal fun ValraRoAddressViewModel.mapUiState(
    inputs: Flow<Tuple9<VisaApplication?, PickupAddress, LocationType, LatLng?, LatLng?, PickupDate?, Boolean, List<LocalDate>, Boolean>>,
): Flow<ValraRoAddressUiState> =
    inputs.transform { (application, address, locationType, deviceLocation, selectedLocation, selectedPickupDate, isCheckingJurisdiction, pickupDates, isPickupDateLoading) ->
        val location = selectedLocation ?: deviceLocation
        val destCountry = application?.destinationCountry
        val originCountry = application?.originCountry
        val originCode = originCountry?.alpha2Code
        // With no origin country code there is no state list, so the state picker gets an empty
        // list.
        val states = if (originCode != null) stateRepository.getStates(originCode) else emptyList()
        val uiState = ValraRoAddressUiState(
            valraRoAddress = address,
            states = states,
            locationType = locationType,
            location = location,
            fromPickupDate = getFromPickupDate(address.city),
            toPickupDate = getToPickupDate(application),
            selectedPickupDate = selectedPickupDate,
            destCountry = destCountry,
            isCheckingJurisdiction = isCheckingJurisdiction,
            pickupDates = pickupDates,
            isPickupDateLoading = isPickupDateLoading,
            originCountry = originCountry,
        )
        emit(uiState)
    }

// Same-day pickup only in listed cities, up to 18:59 and not on Sundays; otherwise the next day.
private fun getFromPickupDate(city: String?): LocalDate {
    val now = LocalDateTime.now()
    val hour = now.hour
    val dayOfWeek = now.dayOfWeek
    // The city is trimmed and compared ignoring case, and a null city never matches. hour <= 18
    // admits times up to 18:59, so 18:45 on a Monday in a listed city gives today and 19:00 gives
    // tomorrow.
    return if (
        SAME_DAY_PICKUP_CITIES.any { it.equals(city?.trim(), ignoreCase = true) } &&
        hour <= 18 &&
        dayOfWeek != DayOfWeek.SUNDAY
    ) {
        LocalDate.now()
    } else {
        LocalDate.now().plusDays(1)
    }
}
