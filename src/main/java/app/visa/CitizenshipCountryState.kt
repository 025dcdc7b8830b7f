/*
 * Immutable snapshot of the citizenship country screen, rendered whole by its composable.
 */
package app.visa

import app.analytics.CountryStat

data class CitizenshipCountryState(
    val searchQuery: String?,
    val countries: List<CountryStat>,
    val selectedCountry: CountryStat?,
    val isBackClick: Boolean,
)
