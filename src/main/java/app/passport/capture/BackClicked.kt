package app.passport.capture

/**
 * The user left the country picker with back.
 */
object BackClicked : DestinationCountryEvent()
