/*
 * Decides whether the user's visa application points at a country whose detail carries a bouncer
 * config. It answers true when the visa, either country code or the residence is missing.
 */
package app.chatsdk

import kotlinx.coroutines.flow.firstOrNull

class BouncerCheckLoader(
    private val dependencies: Repositories,
    private val userId: String,
    private val residence: String?,
) {
    suspend fun load(): Boolean {
        val visa = dependencies.observeVisaApplication(userId).firstOrNull()
            ?: return true

        val isAfc = visa.isAfcPurpose
        val destination = visa.destinationCountry?.alpha2Code ?: return true
        val origin = visa.originCountry?.alpha2Code ?: return true
        val currentResidence = residence ?: return true

        val result = dependencies.countryRepository.loadCountryDetail(
            null,
            isAfc = isAfc,
            destinationCountryCode = destination,
            originCountryCode = origin,
            currentResidence = currentResidence,
        )
        // A failed lookup gives null, so the answer is false here, unlike the true of the
        // missing-input cases.
        val country = result.getOrNull()
        return country?.bouncerConfig != null
    }
}
