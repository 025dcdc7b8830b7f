package app.passport.capture

import com.calvitra.android.ui.visa_application.country_selection.destination.DestinationCountryViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the destination countries whose name starts with [query], ignoring case. A blank query
 * shows the full list. The view model's full list is always the source, so each query starts
 * fresh.
 */
class SearchCountries(
    private val viewModel: DestinationCountryViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val countries = if (query.isBlank()) {
            viewModel.countries
        } else {
            viewModel.countries.filter { it.countryName.startsWith(query, true) }
        }
        viewModel.uiState.value = viewModel.uiState.value.copy(countries = countries)
    }
}
