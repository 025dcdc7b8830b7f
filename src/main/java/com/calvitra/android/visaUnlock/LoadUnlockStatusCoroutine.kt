/*
 * Fetches the receipt for this application into selectedCountryState, with isPaymentReadyState
 * true while the call runs.
 */
package com.calvitra.android.visaUnlock

import app.checkout.models.SuccessResult

suspend fun VisaUnlockViewModel.loadUnlockStatus() {
    isPaymentReadyState.value = true
    val response = visaRepository.fetchApplicationReceipt(
        emptyList(),
        null,
        listOf(applicationId),
        hasCoTravelerState.value
    )

    // Any response other than SuccessResult stores null.
    val status = (response as? SuccessResult)?.data

    selectedCountryState.value = status
    isPaymentReadyState.value = false
}
