/*
 * Holds the destination country screen's UI state; countries stays null when loading yields no
 * list.
 */
package app.passport.capture

import app.analytics.CountryStat
import app.checkout.models.Country

data class DestinationCountryState(
    val residenceCountry: Country?,
    val searchQuery: String?,
    val countries: List<Country>?,
    val selectedCountry: CountryStat?,
    val isBackClick: Boolean,
)
