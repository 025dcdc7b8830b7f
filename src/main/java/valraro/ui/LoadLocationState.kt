/*
 * Loads pickup dates by delegating entirely to savePickupDate.
 */
package valraro.ui

import com.calvitra.android.application.valraRo.ValraRoAddressViewModel

internal suspend fun ValraRoAddressViewModel.loadPickupDates() {
    savePickupDate()
}
