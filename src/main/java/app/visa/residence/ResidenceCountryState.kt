/*
 * Immutable snapshot of the screen's search text, country list, selection and back flag.
 */
package app.visa.residence

import app.analytics.CountryStat

data class ResidenceCountryState(
    val searchQuery: String?,
    val countries: List<CountryStat>,
    val selectedCountry: CountryStat?,
    val isBackClick: Boolean
)
