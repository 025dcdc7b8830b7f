package eligibility

import app.checkout.models.Country
import app.core.CountryRepository
import kotlinx.coroutines.flow.Flow

/** The destinations the signed-in user is ready to apply for, as kept on their user record. */
class EligibleCountriesRepository(private val countryRepository: CountryRepository) {
    fun observeEligibleCountries(): Flow<List<Country>> = countryRepository.observeCountries()
}
