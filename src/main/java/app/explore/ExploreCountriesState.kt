/*
 * Immutable snapshot of the explore countries screen: only isLoading must be given, and every
 * other field defaults to empty, null, false or Details.ALL.
 */
package app.explore

import app.checkout.models.Country

data class ExploreCountriesState(
    val isLoading: Boolean,
    val isError: Boolean = false,
    val countries: List<Country> = emptyList(),
    val topCountries: List<Country> = emptyList(),
    val searchQuery: String? = null,
    val searchCountries: List<Country> = emptyList(),
    val selectedCategory: Details = Details.ALL,
    val citizenCountry: Country? = null,
    val residenceCountry: Country? = null,
    val referredCountry: Country? = null,
    val referralCountries: List<Country> = emptyList()
)
