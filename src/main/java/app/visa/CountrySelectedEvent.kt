/*
 * Citizenship country event that carries the chosen CountryStat.
 */
package app.visa

import app.analytics.CountryStat

class CountrySelectedEvent(val country: CountryStat) : CitizenshipCountryEvent()
