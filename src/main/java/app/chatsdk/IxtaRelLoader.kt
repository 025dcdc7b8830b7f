/*
 * Forwards the flag, country list and origin to loadCountryMap and returns its map of codes to
 * optional dates.
 */
package app.chatsdk

import java.time.LocalDateTime

internal suspend fun CountryRepository.IxtaRelLoader(
    isCalvitraBlackPurpose: Boolean,
    ixtaRelCountries: List<String>,
    origin: String,
): Map<String, LocalDateTime?> {
    return loadCountryMap(
        isCalvitraBlackPurpose = isCalvitraBlackPurpose,
        countries = ixtaRelCountries,
        origin = origin
    )
}
