/*
 * Describes one traveler: name, id, main-traveler flag, optional passport sides, address and
 * photo, post-checkout data, tracker entries and packet URL.
 */
package app.checkout2

import app.model.Address2
import app.model.Passport
import app.model.PassportBack
import app.model.Photo
import app.model.PostCheckout

data class Traveler(
    val isMainTraveler: Boolean,
    val travelerId: String?,
    val name: String,
    val passport: Passport?,
    val passportBack: PassportBack?,
    val address: Address2?,
    val photo: Photo?,
    val postCheckout: PostCheckout,
    val trackers: List<Any?>,
    val packetUrl: String?
)
