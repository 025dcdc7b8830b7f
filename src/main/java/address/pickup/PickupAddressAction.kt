/*
 * Runs one pickup-address choice against the view model, picked by the constructor's name value,
 * and then calls onCompleted in both branches.
 */
package address.pickup

import valraro.ui.CityList
import valraro.ui.LocationType
import com.calvitra.android.application.afcReschedule.pickupAddress.AfcResAddressViewModel
import com.calvitra.android.application.afcReschedule.pickupAddress.update

class PickupAddressAction (
    private val viewModel: AfcResAddressViewModel,
    private val onCompleted: () -> Unit,
    private val name: Int,
) : () -> Unit {

    override fun invoke() {
        when (name) {
            0 -> {
                val pickupLocationType = LocationType.CURRENT_LOCATION
                if (CityList.isCurrentLocation(pickupLocationType)) {
                    // When CityList treats the current-location type as current, the selected
                    // address is reset to null before the location type is updated.
                    viewModel.selectedAddress.update(null)
                }
                viewModel.pickupLocationType.update(pickupLocationType)
                onCompleted()
            }
            else -> {
                viewModel.clearAddress()
                onCompleted()
            }
        }
    }
}
