package countries

import app.checkout.models.Country

/**
 * One row of the country list: the country and its status, which picks the row's trailing icon
 * (0, 1, or any other value).
 */
data class CountryItem(val country: Country, val status: Int)
