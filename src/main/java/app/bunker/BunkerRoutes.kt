package app.bunker

import app.visa.flow.Destination

/** The bunker (SyviVia) screen of one traveler's application. */
object BunkerRoutes {
    val ROUTE = Destination("bunker_route/{travelerId}/{applicationId}")
}
