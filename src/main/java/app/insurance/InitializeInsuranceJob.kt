/*
 * Loads the passport nationality into selectedPlan, the application into applicationDetails and,
 * from countryRepository, the ETA date into travelDate, then calls refreshInsuranceOptions(true).
 * If the origin or destination country code is missing it sets isSavingState, clears the loader
 * and returns before the ETA lookup. InitializeInsuranceJob wraps this as a coroutine body and
 * ignores the scope.
 */
package app.insurance

import Ik.s
import app.checkout.models.SuccessResult
import app.model.Passport
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import kotlinx.coroutines.CoroutineScope

private suspend fun InsuranceHostViewModel.initializeInsurance() {
    isLoadingState.value = true

    val tripInfo = applicationRepository.observePassport().s()

    // Anything other than a SuccessResult leaves selectedPlan null.
    selectedPlan = ((tripInfo as? SuccessResult<*>)?.data as Passport?)?.nationality

    applicationDetails = savedStateHandleRepository.observeApplication(applicationId).s()
    // A null application counts as not a black purpose.
    val isBlackPurpose = applicationDetails?.isCalvitraBlackPurpose() ?: false

    val fromCountry = applicationDetails?.originCountry?.alpha2Code
    val toCountry = applicationDetails?.destinationCountry?.alpha2Code

    if (fromCountry == null || toCountry == null) {
        isSavingState.value = true
        isLoadingState.value = false
        return
    }

    val  eta = countryRepository.createCountryFlow(
        applicationId,
        fromCountry,
        toCountry,
        isBlackPurpose
    ).s()

    // Assign travelDate to the LocalDate value from visaEta
    travelDate = eta?.visaEta?.toLocalDate()

    refreshInsuranceOptions(true)
}

/** The first load the insurance screen launches when its view model is made. */
class InitializeInsuranceJob(
    private val viewModel: InsuranceHostViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.initializeInsurance()
}
