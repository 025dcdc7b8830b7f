/*
 * Attaches a SnapshotResultHandler to the current user's passport child so updates reach the
 * producer scope. A kind 2 DocumentStoreWriter carrying the same id, client and listener goes to
 * awaitCloseSuspending for removal. A null user id skips attaching entirely.
 */
package app.data.profile

import channel.awaitCloseSuspending
import kotlinx.coroutines.channels.ProducerScope
import app.navigation.routes.SnapshotResultHandler
import app.userdata.UserDataRepository

class PassportSaver(
    private val userDataRepository: UserDataRepository,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any?>) {
        val listener = userDataRepository.preferences.currentUserId()
        val appLogEventClient = userDataRepository.database.client()
        val snapshotListener = SnapshotResultHandler(producerScope, 9)
        if (listener != null) {
            appLogEventClient.reference(listener).child("passport").addListener(snapshotListener)
        }
        val writer = DocumentStoreWriter(listener, appLogEventClient, snapshotListener, 2)
        producerScope.awaitCloseSuspending(writer)
    }
}
