/*
 * Connects the current user's photo node to the producer scope through a FlowSnapshotListener. The
 * kind 3 DocumentStoreWriter passed to awaitCloseSuspending keeps the same id, client and listener
 * to undo that registration. When currentUserId() returns null, no listener is added.
 */
package app.data.profile

import channel.awaitCloseSuspending
import kotlinx.coroutines.channels.ProducerScope
import app.data.sync.FlowSnapshotListener
import app.userdata.UserDataRepository

class PhotoSaver(
    private val userDataRepository: UserDataRepository,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any?>) {
        val listener = userDataRepository.preferences.currentUserId()
        val appLogEventClient = userDataRepository.database.client()
        val flowSnapshotListener = FlowSnapshotListener(producerScope, 2)
        if (listener != null) {
            appLogEventClient.reference(listener).child("photo").addListener(flowSnapshotListener)
        }
        val writer = DocumentStoreWriter(listener, appLogEventClient, flowSnapshotListener, 3)
        producerScope.awaitCloseSuspending(writer)
    }
}
