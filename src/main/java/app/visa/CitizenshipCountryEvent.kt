package app.visa

/** What the user does on the citizenship country list: search or pick a country. */
abstract class CitizenshipCountryEvent
