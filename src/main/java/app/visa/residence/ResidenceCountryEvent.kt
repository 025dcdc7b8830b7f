package app.visa.residence

/** What the user does on the residence country list: search or pick a country. */
abstract class ResidenceCountryEvent
