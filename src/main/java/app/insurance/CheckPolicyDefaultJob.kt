package app.insurance

import com.calvitra.android.application.insurance.host.InsuranceHostViewModel

/**
 * Check insurance availability without travel details
 * and broadcast the availability result
 */
internal suspend fun InsuranceHostViewModel.checkPolicyDefault() {
    // This check uses submitState rather than consentState, so its progress shows separately.
    submitState.value = true

    // No trip details are sent and insurance is excluded.
    val result = insuranceRepository.c(
        userId = userId,
        applicationId = applicationId,
        includeInsurance = false,
        tripStartDate = null,
        tripEndDate = null,
        totalTripDays = null
    )

    eventFlow.emit(result.isSuccess)

    submitState.value = false
}
