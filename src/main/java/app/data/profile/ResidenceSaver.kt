/*
 * Attaches a SnapshotResultHandler to the current user's residence child, forwarding updates into
 * the producer scope. The kind 5 DocumentStoreWriter given to awaitCloseSuspending holds the same
 * id, client and listener for removal. With a null user id, nothing is registered.
 */
package app.data.profile

import channel.awaitCloseSuspending
import kotlinx.coroutines.channels.ProducerScope
import app.navigation.routes.SnapshotResultHandler
import app.userdata.UserDataRepository

class ResidenceSaver(
    private val userDataRepository: UserDataRepository,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any?>) {
        val listener = userDataRepository.preferences.currentUserId()
        val appLogEventClient = userDataRepository.database.client()
        val safeFlow = SnapshotResultHandler(producerScope, 6)
        if (listener != null) {
            appLogEventClient.reference(listener).child("residence").addListener(safeFlow)
        }
        val writer = DocumentStoreWriter(listener, appLogEventClient, safeFlow, 5)
        producerScope.awaitCloseSuspending(writer)
    }
}
