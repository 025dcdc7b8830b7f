/*
 * Saves the chosen country as the citizenship country in the repository and then in preferences,
 * one after the other in the caller's coroutine.
 */
package app.visa

import app.analytics.CountryStat
import com.calvitra.android.ui.visa_application.country_selection.citizenship.CitizenshipCountryViewModel

internal suspend fun citizenshipCountrySelector(viewModel: CitizenshipCountryViewModel, country: CountryStat) {
    viewModel.countryRepository.setCitizenshipCountry(country.country)
    viewModel.preferences.saveSettings(country.country)
}
