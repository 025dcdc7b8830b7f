package com.calvitra.android.visaUnlock

import common.Resource

suspend fun VisaUnlockViewModel.loadUnlockStatus() {
    isPaymentReadyState.value = true
    val response = visaRepository.fetchApplications(
        emptyList(),
        null,
        listOf(applicationId)
    )

    // A non-success resource sets selectedCountryState to null, replacing any earlier value.
    val status = (response as? Resource.Success)?.data

    selectedCountryState.value = status
    isPaymentReadyState.value = false
}
