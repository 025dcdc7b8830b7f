/*
 * Destination country event that carries the CountryStat to select.
 */
package app.passport.capture

import app.analytics.CountryStat

class SelectCountry(val country: CountryStat) : DestinationCountryEvent()
