package app.ixtarel

import app.visa.flow.Destination

/** The multi-country trip step. */
object IxtaRelRoutes {
    val ROUTE = Destination("multi_trip_route/{applicationId}")
    val destination get() = ROUTE
}
