/*
 * Wraps the explore home screen's inputs in a no-argument composable object that hands every
 * field, unchanged and in declaration order, to VisaHomeScreen. It does no work of its own. The
 * arguments are positional, so reordering the fields or the callee's parameters can silently swap
 * same-typed values such as primaryCountry and secondaryCountry, or onSectionAction and
 * onCountryAction, without a compile error.
 */
package app.explore

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout.models.Country
import app.country.model.CountryData
import app.model.ReferralCountryInfo
import app.ui.visa2.VisaHomeScreen
import com.calvitra.android.domain.model.ExploreItem

/**
 * Here onFilterAction takes no argument, unlike the (ExploreFilter) -> Unit callback of the same
 * name in CountryListContent.
 */
class CountryPickerContent(
    val modifier: Modifier,
    val isVisible: Boolean,
    val enabled: Boolean,
    val section: ExploreSection?,
    val countries: List<*>,
    val selectedCountry: Country,
    val suggestions: List<*>,
    val onRetry: () -> Unit,
    val filters: List<*>,
    val selectedFilter: ExploreFilter,
    val primaryCountry: Country?,
    val secondaryCountry: Country?,
    val onFilterSelected: (ExploreFilter) -> Unit,
    val onFilterAction: () -> Unit,
    val onCountrySelected: (CountryData) -> Unit,
    val onCountryAction: () -> Unit,
    val onSectionClick: (ExploreSection) -> Unit,
    val onSectionAction: () -> Unit,
    val onItemClick: (ExploreItem) -> Unit,
    val onReferralCountryClick: (ReferralCountryInfo?) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        VisaHomeScreen(
            modifier,
            isVisible,
            enabled,
            section,
            countries,
            selectedCountry,
            suggestions,
            onRetry,
            filters,
            selectedFilter,
            primaryCountry,
            secondaryCountry,
            onFilterSelected,
            onFilterAction,
            onCountrySelected,
            onCountryAction,
            onSectionClick,
            onSectionAction,
            onItemClick,
            onReferralCountryClick,
        )
    }
}
