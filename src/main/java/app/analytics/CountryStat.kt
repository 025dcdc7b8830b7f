/*
 * Pairs a Country with an integer trend in an immutable value type.
 */
package app.analytics

import app.checkout.models.Country

public data class CountryStat(
    public val country: Country,
    public val trend: Int
)
