/*
 * Sends the current address with coordinates resolved from the view model, raises the loading flag
 * around the request, tracks analytics events on success, and emits the outcome on eventFlow.
 */
package app.address

import analytics.AnalyticsTracker2
import app.analytics4.Analytics
import com.calvitra.android.forex.ui.address.AddressViewModel
import com.google.android.gms.maps.model.LatLng

class AddressSaveCoroutine(
    private val viewModel: AddressViewModel,
) {
    suspend fun save() {
        // Prefer the picked location, otherwise fall back to the other one
        val resolvedLatitude = (viewModel.errorState.value as LatLng?)?.latitude
            ?: (viewModel.selectedAddressState.value as LatLng?)?.latitude

        // Longitude is resolved the same way; when neither state holds a location, the address is
        // still sent with null coordinates.
        val resolvedLongitude = (viewModel.errorState.value as LatLng?)?.longitude
            ?: (viewModel.selectedAddressState.value as LatLng?)?.longitude

        // Nothing to save without an address
        val currentAddress = viewModel.addressState.value ?: return

        val addressPayload = currentAddress.copy(
            latitude = resolvedLatitude,
            longitude = resolvedLongitude
        )

        viewModel.isLoadingState.value = true

        val result = viewModel.multiHolder.sendRequest(
            viewModel.visaApplicationId,
            addressPayload,
        )

        val isSuccess = result.isSuccess

        // Builds params from the payload's string form and reports the event through both
        // Analytics.track and logEvent, skipping both when getInstance returns null.
        fun trackEvent(event: String) {
            val params = viewModel.buildEventParams(addressPayload.toString())
            AnalyticsTracker2.getInstance()?.apply {
                val trackedParams = buildParams(params)
                @Suppress("UNCHECKED_CAST") Analytics.track(event, trackedParams as Map<String, Any?>)
                logEvent(event, trackedParams)
            }
        }

        if (isSuccess) {
            trackEvent("forex_on_lorrira_add_address_done")
            trackEvent("forex_address_details_added")
        }

        // The result is emitted on success and on failure alike, before loading is cleared.
        viewModel.eventFlow.emit(isSuccess)
        viewModel.isLoadingState.value = false
    }
}
