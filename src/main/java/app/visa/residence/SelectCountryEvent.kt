/*
 * Residence country event that carries one CountryStat as the selection.
 */
package app.visa.residence

import app.analytics.CountryStat

class SelectCountryEvent(
    val country: CountryStat
) : ResidenceCountryEvent()
