/*
 * Holds every argument of the explore countries screen so the screen can later be invoked as a
 * composable with no parameters. Each call passes the same captured values, in the same order, to
 * ExploreCountriesScreen, so recomposition redraws it with the state and callbacks supplied at
 * construction.
 */
package app.explore

import androidx.compose.runtime.Composable
import app.checkout.models.Country
import components.ExploreCountriesScreen
import config.UiConfig

// Re-runs the explore countries screen with the captured arguments.
class ExploreCountriesScaffoldLambda(
    private val state: ExploreCountriesState,
    private val searchState: CheckoutViewState,
    private val countryList: List<Country>,
    private val onBack: () -> Unit,
    private val onSearchChanged: (String) -> Unit,
    private val onCategorySelected: (Details) -> Unit,
    private val onCountrySelected: (Country, Boolean) -> Unit,
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit,
    private val onSearchClick: (Country?, Boolean) -> Unit,
    private val onItemSelected: (Country) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onCountryAction: (Country) -> Unit,
    private val uiConfig: UiConfig,
    private val onConfirm: (Country) -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order must match the parameter list of
        // ExploreCountriesScreen; reordering the constructor fields alone does not change this
        // call.
        ExploreCountriesScreen(
            state,
            searchState,
            countryList,
            onBack,
            onSearchChanged,
            onCategorySelected,
            onCountrySelected,
            onClose,
            onRetry,
            onSearchClick,
            onItemSelected,
            onLoadMore,
            onCountryAction,
            uiConfig,
            onConfirm,
            onDismiss
        )
    }
}
