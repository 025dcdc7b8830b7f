package app.passport.capture

import app.checkout.models.Country

/** The country search: the country being loaded (null while loading), its search results (null on failure) and the typed text. */
data class CountrySearchState(val country: Country?, val results: List<Country>?, val searchText: String?)
