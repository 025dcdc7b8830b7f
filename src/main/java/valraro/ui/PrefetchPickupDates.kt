/*
 * Pre-fetches available dates by delegating entirely to savePickupAddress.
 */
package valraro.ui

import com.calvitra.android.application.valraRo.ValraRoAddressViewModel

internal suspend fun ValraRoAddressViewModel.preFetchAvailableDates() {
    savePickupAddress()
}
