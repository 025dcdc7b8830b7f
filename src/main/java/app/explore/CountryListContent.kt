/*
 * Renders the padded body of the explore screen as a composable object that takes the scaffold's
 * PaddingValues. Loading is checked first, then error; only when neither is set do the filter bar
 * and a bottom-anchored column appear, and that column falls back from the country list to a
 * suggestions button to a section card.
 */
package app.explore

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.checkout.models.Country
import app.country.model.CountryData
import app.ui.buttons.SuggestionsButton
import app.ui.common.LoadingIndicator
import app.ui.visa2.VisaErrorContent
import app.ui.visa2.VisaFilterBar
import app.ui.visa2.VisaSectionCard

class CountryListContent(
    val isLoading: Boolean,
    val isError: Boolean,
    val onRetry: () -> Unit,
    val selectedFilter: ExploreFilter,
    val filters: List<*>,
    val selectedCountry: Country,
    val onFilterSelected: (ExploreFilter) -> Unit,
    val onFilterAction: (ExploreFilter) -> Unit,
    val countries: List<CountryData>,
    val onCountrySelected: (CountryData) -> Unit,
    val suggestions: List<*>,
    val section: ExploreSection?,
    val onSectionClick: (ExploreSection) -> Unit,
    val snackbarAction: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(it: PaddingValues) {
        Box(Modifier.padding(it)) {
            // With isLoading and isError both true, only the loading indicator shows, because
            // loading is tested first.
            if (isLoading) {
                LoadingIndicator()
            } else if (isError) {
                VisaErrorContent(onRetry = onRetry)
            } else {
                Box(Modifier.fillMaxSize()) {
                    VisaFilterBar(Modifier, selectedFilter, filters, selectedCountry, onFilterSelected, onFilterAction)
                    // The column shares the full-size Box with the filter bar, so it is drawn over
                    // it and pinned to the bottom center.
                    Column(Modifier.align(Alignment.BottomCenter)) {
                        if (countries.isNotEmpty()) {
                            CountryList(Modifier, countries, onCountrySelected)
                        } else if (suggestions.isNotEmpty()) {
                            // Keyed on onFilterAction so the click lambda is rebuilt only when
                            // that callback changes; each press requests ExploreFilter.ALL.
                            val onClick = remember(onFilterAction) { { onFilterAction(ExploreFilter.ALL) } }
                            SuggestionsButton(Modifier.align(Alignment.CenterHorizontally), onClick)
                        } else if (section != null) {
                            // Reached only when countries and suggestions are both empty; if
                            // section is also null, the column shows nothing.
                            VisaSectionCard(Modifier, section, onSectionClick, snackbarAction)
                        }
                    }
                }
            }
        }
    }
}
