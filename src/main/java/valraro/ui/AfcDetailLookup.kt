/*
 * Looks up AFC details for a pin code and country, emits on events whether a detail exists, and
 * tracks a found or not-found event with both values.
 */
package valraro.ui

import app.afc.info.AfcCountryInfo
import app.checkout.models.Country
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel

private suspend fun ValraRoAddressViewModel.lookupAfcDetails(
    country: Country,
    pinCode: String,
) {
    isSubmitting.j(true)
    val afcInfo: AfcCountryInfo? =
        locationHelper.getAfcCountryInfo(pinCode, country.alpha2Code)
    // A returned AfcCountryInfo whose afcDetail is null still counts as not found.
    val result = afcInfo?.afcDetail != null
    events.emit(result)
    val map = mapOf("pincode" to pinCode, "afcCountryCode" to country.alpha2Code)
    if (result)
        postHogTracker.trackEvent("b2c_funnel_afc_detail_found", map)
    else
        postHogTracker.trackEvent("b2c_funnel_afc_detail_not_found", map)

    isSubmitting.j(false)
}
