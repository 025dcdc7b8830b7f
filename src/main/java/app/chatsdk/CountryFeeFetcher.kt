package app.chatsdk

import app.country.model.CountryDetail

internal suspend fun CountryRepository.CountryFeeFetcher(
    isCalvitraBlackPurpose: Boolean,
    targetCountry: String,
    originCountry: String,
    destinationCountry: String,
): Pair<String, Result<CountryDetail>> {
    // The pincode filter is always null here. The code is paired with its Result so callers can match results
    // after concurrent awaits.
    return targetCountry to loadCountryDetail(
        null,
        isCalvitraBlackPurpose,
        targetCountry,
        originCountry,
        destinationCountry
    )
}
