/*
 * Streams the citizenshipCountryCode node under the stored user id into a producer channel through
 * a SnapshotResultHandler built with this scope, and runs the ActionRunner when the channel
 * closes.
 */
package app.data.profile

import app.home.ActionRunner
import app.navigation.routes.SnapshotResultHandler
import app.userdata.UserDataRepository
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class CitizenshipFetcher(
    val source: UserDataRepository,
) {
    suspend fun ProducerScope<Any?>.invoke() {
        val docs = source.preferences.userId()
        val reference = source.database.reference
        val observer = SnapshotResultHandler(this, 6)
        // With no user id no listener is attached, so nothing is sent, yet the producer still
        // suspends until it is closed.
        if (docs != null) {
            reference.child(docs).child("citizenshipCountryCode").addValueEventListener(observer)
        }
        val subscription = ActionRunner(docs, reference, observer, 26)

        awaitClose(subscription)
    }
}
