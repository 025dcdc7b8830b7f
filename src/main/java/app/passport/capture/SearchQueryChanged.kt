/*
 * Destination country event that carries a search query string.
 */
package app.passport.capture

class SearchQueryChanged(val query: String) : DestinationCountryEvent()
