/*
 * Renders the body inside the scaffold padding, switching between a residence picker, a country
 * search and the main country list using flags remembered across recompositions. Only one of those
 * three views is shown at a time, and the residence picker takes precedence over search. The
 * referral sheet is drawn after them in the same Box, so it appears above whichever view is
 * active. Data comes from the captured state objects, and user actions go to the captured
 * callbacks, some wrapped so they set or clear local flags first.
 */
package app.explore

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.checkout.models.Country
import components.CitizenshipSelection
import components.CountrySearch
import components.ExploreCountriesContent
import config.UiConfig
import referral.ReferralOption
import sheets.ReferralCountriesSheet

// Scaffold content: shows the residence picker, the country search or the country list,
// with the referral sheet on top when a referral is selected.
class ExploreCountriesBodyLambda(
    private val state: ExploreCountriesState,
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val onSearchChanged: (String) -> Unit,
    private val onCountrySelected: (Country, Boolean) -> Unit,
    private val searchState: CheckoutViewState,
    private val countryList: List<Country>,
    private val onRetry: () -> Unit,
    private val onCategorySelected: (Details) -> Unit,
    private val onSearchClick: (Country?, Boolean) -> Unit,
    private val onItemSelected: (Country) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onCountryAction: (Country) -> Unit,
    private val onConfirm: (Country) -> Unit,
    private val onDismiss: () -> Unit,
    private val uiConfig: UiConfig,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(modifier = Modifier.padding(padding)) {
            // These flags live only in composition: they survive recomposition but start again at
            // false when this body leaves the composition, and they are not part of
            // ExploreCountriesState.
            var showResidencePicker by remember { mutableStateOf(false) }
            var showSearch by remember { mutableStateOf(false) }
            var showReferralSheet by remember { mutableStateOf(false) }
            var selectedReferral by remember { mutableStateOf<ReferralOption?>(null) }
            // If both flags were true, the residence picker wins; the country list shows only when
            // neither is set.
            if (showResidencePicker) {
                CitizenshipSelection(
                    Modifier.fillMaxSize(),
                    { showResidencePicker = false },
                    state.citizenCountry,
                    state.residenceCountry,
                    onBack,
                    onClose
                )
            } else if (showSearch) {
                CountrySearch(
                    Modifier.fillMaxSize(),
                    state.searchCountries,
                    state.topCountries,
                    state.searchQuery,
                    onSearchChanged,
                    { showSearch = false },
                    { country ->
                        showSearch = false
                        // Hides the search before forwarding; search picks pass true and list
                        // picks pass false, so the flag records where the selection came from.
                        onCountrySelected(country, true)
                    }
                )
            } else {
                // The search-click wrapper calls onSearchClick with a null country and true before
                // switching to the search view, while changing residence and choosing a referral
                // only flip local flags.
                ExploreCountriesContent(
                    isLoading = state.isLoading,
                    isError = state.isError,
                    viewState = searchState,
                    countryList = countryList,
                    referredCountry = state.referredCountry,
                    referralCountries = state.referralCountries,
                    onRetry = onRetry,
                    countries = state.countries,
                    selectedCategory = state.selectedCategory,
                    citizenCountry = state.citizenCountry,
                    residenceCountry = state.residenceCountry,
                    onCategorySelected = onCategorySelected,
                    onSearchClick = {
                        onSearchClick(null, true)
                        showSearch = true
                    },
                    onCountrySelected = { country -> onCountrySelected(country, false) },
                    onChangeResidence = { showResidencePicker = true },
                    onItemSelected = onItemSelected,
                    onLoadMore = onLoadMore,
                    onCountryAction = onCountryAction,
                    onReferralSelected = { referral ->
                        selectedReferral = referral
                        showReferralSheet = true
                    }
                )
            }
            // Checked separately from the three views above, so the sheet can cover any of them;
            // selectedReferral is set in the same handler that raises this flag.
            if (showReferralSheet) {
                ReferralCountriesSheet(
                    selectedReferral,
                    state.referralCountries,
                    {
                        showReferralSheet = false
                        // Both are reset together, so hiding the sheet also leaves no referral
                        // selected.
                        selectedReferral = null
                    },
                    onConfirm,
                    onDismiss,
                    null,
                    uiConfig
                )
            }
        }
    }
}
