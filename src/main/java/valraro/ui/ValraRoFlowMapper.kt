/*
 * Maps each tuple of application, address and both locations to a list of pickup dates, emitting
 * one list per input. The selected location wins over the device location. getPickupDates is used
 * only when the destination code, origin code, pin code, latitude and longitude are all present.
 * isEnabled receives true before either path and false after it.
 */
package valraro.ui

import app.model.PickupAddress
import app.util.Tuple4
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import com.calvitra.android.domain.model.VisaApplication
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

// Loads the pickup dates for the address; without countries, pin code or coordinates
// the default dates are used instead.
internal fun ValraRoAddressViewModel.mapPickupDates(
    inputs: Flow<Tuple4<VisaApplication?, PickupAddress, LatLng?, LatLng?>>,
): Flow<List<LocalDate>> =
    inputs.transform { (application, address, selectedLocation, deviceLocation) ->
        isEnabled.j(true)
        val toDate = getToPickupDate(application)
        val destinationCode = application?.destinationCountry?.alpha2Code
        val originCode = application?.originCountry?.alpha2Code
        val pinCode = address.pinCode
        val location = selectedLocation ?: deviceLocation
        val latitude = location?.latitude
        val longitude = location?.longitude
        val dates =
            if (destinationCode == null || originCode == null || pinCode == null || latitude == null || longitude == null) {
                isEnabled.j(false)
                pickupDateRepository.getDefaultPickupDates(toDate)
            } else {
                // The non-null assertion holds because destinationCode could only be non-null if
                // application was non-null.
                val fetched = pickupDateRepository.getPickupDates(
                    applicationId,
                    application!!.isCalvitraBlackPurpose,
                    originCode,
                    destinationCode,
                    toDate,
                    pinCode,
                    latitude,
                    longitude
                )
                isEnabled.j(false)
                fetched
            }
        emit(dates)
    }
