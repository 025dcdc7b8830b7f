/*
 * Loads the checkout's starting data. It reads the current application once, then fetches the
 * receipt and the visa requirement concurrently. After that it either emits a toast event or
 * stores the receipt data.
 */
package com.calvitra.android.application.checkout

import app.checkout.models.SuccessResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class CheckoutInitializer(
    private val showLoading: Boolean,
    private val viewModel: CheckoutViewModel,
) {
    suspend fun initialize() {
        // The loading flag is set only when showLoading is true, and it brackets the whole scope.
        if (showLoading) viewModel.loading.value = true
        coroutineScope {
            val couponCode: String? = viewModel.savedStateHandle.get("coupon_code")
            val selectedApp = viewModel.applicationStore.observeApplication(viewModel.applicationId).first()
            // The current id comes first, followed by the snapshot's child ids, or none if the
            // snapshot is null.
            val applicationIds = listOf(viewModel.applicationId) +
                (selectedApp?.ixtaRelChildrenApplicationIds ?: emptyList())
            val addOns = selectedApp?.blackSelectedAddOns ?: emptyList()
            val receiptDeferred = async {
                viewModel.checkoutRepository.fetchVisaReceipt(
                    addOns = addOns, couponCode = couponCode, applicationIds = applicationIds
                )
            }
            val requirementDeferred = async {
                viewModel.trackingService.fetchVisaRequirement(viewModel.applicationId, selectedApp?.destinationCountry)
            }
            awaitAll(receiptDeferred, requirementDeferred)
            // A true result counts as failure: it emits a toast and leaves selectedLocation
            // untouched. Otherwise a non-success receipt stores null.
            val failure = requirementDeferred.await()
            if (failure) viewModel.toastEvents.emit(true)
            else viewModel.selectedLocation.value = (receiptDeferred.await() as? SuccessResult)?.data
        }
        if (showLoading) viewModel.loading.value = false
    }
}
