/*
 * Handles the user picking their current location. There are two cases, depending on whether
 * location access is already granted, and each one calls onDone once at its end.
 */
package address

import app.location.LocationMode
import app.predicate.shouldResetError
import com.calvitra.android.forex.ui.address.AddressViewModel

enum class CurrentLocationAction {

    LOCATION_GRANTED {
        override fun invoke(viewModel: AddressViewModel, onDone: () -> Unit) {
            viewModel.refreshLocationMode()
            onDone()
        }
    },
    /**
     * Only clears the error when shouldResetError allows it for this mode; the mode is set
     * afterwards whether or not the error was cleared.
     */
    LOCATION_NEEDS_GRANTING {
        override fun invoke(viewModel: AddressViewModel, onDone: () -> Unit) {
            val currentLocation = LocationMode.CURRENT_LOCATION

            viewModel.run {
                if (shouldResetError(currentLocation)) {
                    errorState.value = null
                }
            }
            // Setting the mode directly means the granted path's refreshLocationMode is skipped
            // here.
            viewModel.locationModeState.value = currentLocation
            onDone()
        }
    };

    abstract operator fun invoke(viewModel: AddressViewModel, onDone: () -> Unit)
}
