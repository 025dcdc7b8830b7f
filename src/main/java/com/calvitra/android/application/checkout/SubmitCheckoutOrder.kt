package com.calvitra.android.application.checkout

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * Submits the checkout:
 *
 * 1. Refreshes the selected add-ons (with the saved coupon code) and the
 *    visa requirement for the destination country in parallel.
 * 2. If the visa-requirement check returns true, emits on
 *    [CheckoutViewModel.toastEvents] and stops here.
 * 3. Otherwise stores the order id from the payment result's SDK payload
 *    and publishes the result on [CheckoutViewModel.errorMessage].
 */
suspend fun CheckoutViewModel.submitCheckoutOrder() = coroutineScope {
    // Set before any work so the UI shows progress during both refreshes.
    isProcessing.value = true

    val couponCode = savedStateHandle.get<String>("coupon_code")

    val application = applicationStore.observeApplication(applicationId).first()

    // The parent id always comes first; a missing application leaves only applicationId.
    val applicationIds = listOf(applicationId) + (application?.ixtaRelChildrenApplicationIds ?: emptyList())
    val blackSelectedAddOns = application?.blackSelectedAddOns ?: emptyList()
    // Evaluates to the same value as isPaymentInProgress.value.
    val isPaymentInProgressValue = !isPaymentInProgress.value == false

    val addOnsDeferred = async {
        refreshAddOns(blackSelectedAddOns, couponCode, applicationIds, isPaymentInProgressValue)
    }
    val visaRequirementDeferred = async {
        reloadVisaRequirement(application?.destinationCountry)
    }
    // A failure in either call cancels the other and leaves this scope.
    awaitAll(addOnsDeferred, visaRequirementDeferred)

    // The cast throws if the result is not a Boolean.
    if (visaRequirementDeferred.await() as Boolean) {
        toastEvents.emit(true)
        // Reset before the early return so progress does not stay on.
        isProcessing.value = false
        return@coroutineScope
    }

    val paymentIntent = addOnsDeferred.await().successOrNull()
    val jusPayIntent = paymentIntent as? JusPayIntent
    // Stays null unless the payment result carries an order id in its payload.
    var orderId: String? = null
    if (jusPayIntent != null) {
        val sdkPayload = jusPayIntent.sdkPayload
        if (sdkPayload != null) {
            sdkPayload.getJSONObject("payload")?.let {
                orderId = getStringOrNull("orderId", it)
            }
        }
    }
    // Written even when null, which replaces any id stored by an earlier submit.
    savedStateHandle["order_id"] = orderId
    errorMessage.value = paymentIntent
    isProcessing.value = false
}
