/*
 * Builds a price request from applicationDetails, selectedPlan and the trip dates, writes the
 * resolved start and end dates back into passengerState and planState, and on success stores an
 * InsuranceInfo in detailsState; on failure it sets isSavingState instead. FetchPriceJob wraps
 * this as a suspend (CoroutineScope) -> Unit so it can be launched as a coroutine body, and it
 * ignores the scope. consentState is true for the request only, and isLoadingState is cleared at
 * the end whether or not showLoader set it.
 */
package app.insurance

import app.checkout.models.AppUtils
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

private suspend fun InsuranceHostViewModel.fetchPrice(showLoader: Boolean) {
    if (showLoader) {
        isLoadingState.value = true
    }

    consentState.value = true

    val fromCountryCode = applicationDetails?.originCountry?.alpha2Code ?: ""
    val toCountryCode = applicationDetails?.destinationCountry?.alpha2Code ?: ""

    val nationality = selectedPlan?.alpha2Code ?: ""
    // With no applicationDetails the count is 1, but an empty coTravelersList gives 0.
    val numberOfTravelers = applicationDetails?.coTravelersList?.size ?: 1

    val travelDate = travelDate ?: applicationDetails
        ?.travel
        ?.departureDate
        ?.let { dateString ->
            AppUtils.parseLocalDate(dateString, "dd MMM, yyyy")
        }

    // A travel date of today moves the earliest start to tomorrow; any other date, past ones
    // included, is used as is.
    val minTripStartDate = if (travelDate == LocalDate.now()) {
        travelDate?.plusDays(1)
    } else {
        travelDate
    }

    // errorState receives the earliest allowed start date, which may be null.
    errorState.value = minTripStartDate
    val tripStartDate = passengerState.value as LocalDate? ?: minTripStartDate
    // The end date is inclusive: a start on the 10th with ageState 5 adds 4 days, ending on the
    // 14th.
    val days = ageState.value - 1

    val tripWithAge = tripStartDate?.plusDays(days.toLong())

    passengerState.value = tripStartDate
    planState.value = tripWithAge

    val result = insuranceRepository.a(
        fromCountryCode = fromCountryCode,
        toCountryCode = toCountryCode,
        nationality = nationality,
        totalTravelers = numberOfTravelers,
        tripStartDate = tripStartDate?.let { it1 ->
            AppUtils.formatLocalDate("yyyy-MM-dd", it1)
        },
        tripEndDate = tripWithAge?.let { it1 ->
            AppUtils.formatLocalDate("yyyy-MM-dd", it1)
        },
        userId = userId,
        applicationId = applicationId
    )

    if (result.isSuccess) {
        val data = result.getOrNull()

        // Extract insurance details from response
        val totalCoverage = data?.priceBreakDown?.let {
            AppUtils.formatCurrencyAmount(it.totalPriceWithGst, it.currentSymbol)
        }
        // Missing policy details become an empty list, so InfoState always gets a list.
        val coverageDetails = data?.policyDetails ?: emptyList()

        detailsState.value = InsuranceInfo(
            travelerCount = numberOfTravelers,
            totalAmount = totalCoverage,
            benefitItems = coverageDetails
        )
    } else {
        isSavingState.value = true
    }

    isLoadingState.value = false

    consentState.value = false
}

/** The price fetch the insurance screen launches; [showLoader] shows the loader while it runs. */
class FetchPriceJob(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: InsuranceHostViewModel,
    private val showLoader: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchPrice(showLoader)
}
