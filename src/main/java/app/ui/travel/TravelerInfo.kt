/*
 * Holds one traveler's data for the travel screens; name, postCheckout and trackers are non-null,
 * while id, documents, photo and packet URL may be null.
 */
package app.ui.travel

import app.model.Passport
import app.model.PassportBack
import app.model.Photo
import app.model.PostCheckout

data class TravelerInfo(
    val travelerId: String?,
    val name: String,
    val passport: Passport?,
    val passportBack: PassportBack?,
    val photo: Photo?,
    val postCheckout: PostCheckout,
    val trackers: List<Trackers.InProgressShipmentTracker>,
    val packetUrl: String?
)
