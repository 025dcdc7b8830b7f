package app.ui.visa

import androidx.compose.runtime.Composable
import app.visa.CitizenshipCountryEvent
import app.visa.CitizenshipCountryState
import app.visa.CountrySelectedEvent
import app.visa.EmptyCountryFilter
import com.calvitra.android.ui.visa_application.country_selection.CountryListScreen

/** The citizenship list driven by its state, reporting back presses and picks as events. */
@Composable
fun CitizenshipCountryScreen(state: CitizenshipCountryState, onEvent: (CitizenshipCountryEvent) -> Unit) {
    CountryListScreen(
        title = "Your citizenship",
        countries = state.countries.map { it.country },
        selected = state.selectedCountry?.country,
        initialQuery = state.searchQuery,
        showLoader = false,
        onBackPress = { onEvent(EmptyCountryFilter.INSTANCE) },
        onSelected = { country -> state.countries.firstOrNull { it.country == country }?.let { onEvent(CountrySelectedEvent(it)) } },
    )
}
