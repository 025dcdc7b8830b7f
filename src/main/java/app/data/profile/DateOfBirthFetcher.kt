/*
 * Streams the dateOfBirth node under the stored user id, as a string or null, through a mode-0
 * DateOfBirthObserver, and runs the ActionRunner when the channel closes.
 */
package app.data.profile

import app.home.ActionRunner
import app.userdata.UserDataRepository
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class DateOfBirthFetcher(
    val source: UserDataRepository,
) {
    suspend fun ProducerScope<Any?>.invoke() {
        val docs = source.preferences.userId()
        val reference = source.database.reference
        val dob = DateOfBirthObserver(this, 0)

        // With a null id nothing is attached or sent, but awaitClose still suspends.
        if (docs != null) {
            reference.child(docs).child("dateOfBirth").addValueEventListener(dob)
        }
        val subscription = ActionRunner(docs, reference, dob, 29)

        awaitClose(subscription)
    }
}
