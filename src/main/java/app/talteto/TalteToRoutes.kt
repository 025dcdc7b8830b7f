package app.talteto

import app.visa.flow.Destination

/** The travel dates step. Ids are URL-encoded with [utf8] before they fill the route's segment. */
object TalteToRoutes {
    const val utf8 = "UTF-8"
    val TRAVEL_DATES_ROUTE = Destination("travel_dates_route/{applicationId}")
}
