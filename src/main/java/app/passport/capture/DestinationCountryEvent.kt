package app.passport.capture

/**
 * What the user does on the country picker: type a search or pick a country.
 */
sealed class DestinationCountryEvent
