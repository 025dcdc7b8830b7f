/*
 * Residence country event that carries a search query string.
 */
package app.visa.residence

class SearchQueryEvent(
    val query: String
) : ResidenceCountryEvent()
