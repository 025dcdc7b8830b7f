package app.passport.front

import app.visa.flow.Destination

/** Review screen of a scanned passport front; the last segment is the Passport as JSON. */
object PassportFrontRoute {
    val route = Destination("passport_front_route/{travelerId}/{applicationId}/{passport}")
}
