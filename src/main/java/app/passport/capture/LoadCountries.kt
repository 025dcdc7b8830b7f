/*
 * Fetches destination countries for the stored residence country and copies both into the UI
 * state. Only the first emission of the preferences flow and of the repository flow is used, so
 * later updates are not observed.
 */
package app.passport.capture

import com.calvitra.android.ui.visa_application.country_selection.destination.DestinationCountryViewModel
import kotlinx.coroutines.flow.first

internal suspend inline fun DestinationCountryViewModel.LoadCountries() {
    val residenceCountry = preferences.getFixedCode().first()
    val fixedCountry = residenceCountry.alpha2Code

           countryRepository
               .getDestinationCountries(fixedCountry)
               .first()
               ?.toMutableList()
               .also { countries ->
                   if (countries == null) {
                       uiState.value = uiState.value.copy(
                           residenceCountry = residenceCountry,
                           countries = null,
                       )
                       return@also
                   }
                   // A null list skips this, leaving the view model's countries field as it was.
                   this.countries = countries

            uiState.value = uiState.value.copy(
                residenceCountry = residenceCountry,
                countries = this.countries,
            )
        }
}
