/*
 * Asks the insurance repository's c call for availability with insurance included, passing the
 * trip start and end dates held in passengerState and planState as yyyy-MM-dd strings and the day
 * count from ageState. It then emits on eventFlow whether the call succeeded. consentState is true
 * while the request runs and false after the emit.
 */
package app.insurance

import app.checkout.models.AppUtils
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import java.time.LocalDate

/**
 * Check insurance availability for the selected travel details
 * and broadcast the availability result
 */
internal suspend fun InsuranceHostViewModel.checkPolicyAvailability() {
    consentState.value = true

    // A null state value gives a null date string, which is passed on unchanged.
    val startDate = passengerState
        .value.let { it as LocalDate? }
        ?.let { startDate ->
            AppUtils.formatLocalDate(
                pattern = "yyyy-MM-dd",
                date = startDate
            )
        }

    val endDate = planState
        .value.let { it as LocalDate? }
        ?.let { endDate ->
            AppUtils.formatLocalDate(
                pattern = "yyyy-MM-dd",
                date = endDate
            )
        }

    val result = insuranceRepository.c(
        userId = userId,
        applicationId = applicationId,
        includeInsurance = true,
        tripStartDate = startDate,
        tripEndDate = endDate,
        totalTripDays = ageState.value
    )

    eventFlow.emit(result.isSuccess)

    consentState.value = false
}
