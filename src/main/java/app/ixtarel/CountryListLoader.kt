/*
 * Rebuilds the country picker's data for one application and writes it into the view model's state
 * holders. It reads one snapshot of the application and of all applications, takes the chosen
 * countries from the application's child applications, and reprices each eligible country by
 * traveller count. saveSelection runs it after a save.
 */
package app.ixtarel

import com.calvitra.android.application.ixtaRel.IxtaRelCountryViewModel
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CountryListLoader(
    private val viewModel: IxtaRelCountryViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoadingState.value = true
        // first() takes a single emission, so later changes to the application show only after
        // another run.
        val application = viewModel.countryRepository.observeApplication(viewModel.applicationId).first()
        val childIds = application?.ixtaRelChildrenApplicationIds?.toSet().orEmpty()
        val allApplications = viewModel.countryRepository.observeApplications().first()
        val selected = allApplications
            .filter { it.ixtaRelParentApplicationId == viewModel.applicationId && childIds.contains(it.applicationId) }
            .mapNotNull { it.destinationCountry }
            .toSet()
        val baseCountries = application?.ixtaRelEligibleCountries.orEmpty()
        // Falls back to 1 when the application or its list is null; an empty list gives 0, which
        // makes both fees below 0.
        val travellers = application?.coTravelersList?.size ?: 1

        viewModel.selectedCountriesState.value = selected
        viewModel.countriesState.value = baseCountries.map { country ->
            if (country.isPwonSupported) {
                country.copy(serviceFee = 0.0f)
            } else {
                // Share of the service fee taken off, by number of travellers
                val feeRatio = when {
                    travellers < 2 -> 0.0f
                    travellers < 4 -> 0.3f
                    else -> 0.5f
                }
                // With visaFee 50, serviceFee 20 and 3 travellers: ratio 0.3, visa round(150) =
                // 150, fixed share round(6) = 6, remaining 14, service round(42) = 42.
                val visaFee = round(country.visaFee * travellers)
                val scaledService = country.serviceFee * feeRatio
                val fixedService = round(scaledService)
                val remainingService = country.serviceFee - fixedService
                val serviceFee = round(remainingService * travellers)
                country.copy(visaFee = visaFee, serviceFee = serviceFee)
            }
        }
        viewModel.isReadyState.value = travellers > 1
        viewModel.errorState.value = application?.destinationCountry
        viewModel.isLoadingState.value = false
    }
}
