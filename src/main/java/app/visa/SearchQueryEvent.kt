/*
 * Citizenship country event that carries the current search query text.
 */
package app.visa

class SearchQueryEvent(val query: String) : CitizenshipCountryEvent()
