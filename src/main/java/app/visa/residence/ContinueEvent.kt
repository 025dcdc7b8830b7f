package app.visa.residence

/**
 * Event sent when the user confirms the picked country.
 */
class ContinueEvent : ResidenceCountryEvent()
