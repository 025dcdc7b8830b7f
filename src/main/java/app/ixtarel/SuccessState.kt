/*
 * Loaded screen state: the loader follows isLoading, and a selection exists whenever
 * selectedCountries is non-empty.
 */
package app.ixtarel

import app.checkout.models.Country
import app.model.IxtaRelCountry

data class Success(
    val destCountry: Country?,
    val countries: List<IxtaRelCountry>,
    val selectedCountries: Set<Country>,
    val isLoading: Boolean,
    val isCoTravelersAdded: Boolean) : CountryScreenState {
    override fun showLoader() = isLoading

    override fun hasSelection() = selectedCountries.isNotEmpty()
}
