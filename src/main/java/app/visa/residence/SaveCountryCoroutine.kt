package app.visa.residence

import app.analytics.CountryStat
import com.calvitra.android.ui.visa_application.country_selection.residence.ResidenceCountryViewModel

/** Stores the selected country, then saves its alpha-2 code as the user's overridden region code. **/
internal suspend fun SaveCountryCoroutine(viewModel: ResidenceCountryViewModel, mostUsedCountry: CountryStat) {
    // The country is stored first; if setCountry throws, the region code is not saved.
    viewModel.calvitraPreference.setCountry(mostUsedCountry.country)
    viewModel.preferences.saveUserOverridenRegionCode(mostUsedCountry.country.alpha2Code)
}
