package app.passport.back

import app.visa.flow.Destination

/** Review screen of a scanned passport back; the last segment is the PassportBack as JSON. */
object PassportBackRoute {
    val route = Destination("passport_back_route/{travelerId}/{applicationId}/{passportBack}")
}
