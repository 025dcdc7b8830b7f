/*
 * Streams the covidVaccinationInfo node under the stored user id into a producer channel through a
 * SnapshotResultHandler built with this scope, and runs the ActionRunner when the channel closes.
 */
package app.data.profile

import app.home.ActionRunner
import app.navigation.routes.SnapshotResultHandler
import app.userdata.UserDataRepository
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class VaccinationInfoFetcher(
    val source: UserDataRepository,
) {
    suspend fun ProducerScope<Any?>.invoke() {
        val docs = source.preferences.userId()
        val reference = source.database.reference
        val observer = SnapshotResultHandler(this, 7)
        // Only a non-null id attaches the listener; otherwise the channel receives nothing while
        // awaitClose keeps it open.
        if (docs != null) {
            reference.child(docs).child("covidVaccinationInfo").addValueEventListener(observer)
        }
        val subscription = ActionRunner(docs, reference, observer, 28)

        awaitClose(subscription)
    }
}
