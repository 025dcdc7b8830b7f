/*
 * Binds one country to a selection callback as a no-argument click handler: kind 0 passes the
 * country's referralCountry, and every other kind passes the CountryData itself.
 */
package app.explore

import app.country.model.CountryData

class ReferralCountryLambda(
    val onSelected: (Any?) -> Unit,
    val country: CountryData,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                onSelected(country.referralCountry)
                return
            }
            1 -> {
                onSelected(country)
                return
            }
            2 -> {
                onSelected(country)
                return
            }
            else -> {
                onSelected(country)
                return
            }
        }
    }
}
