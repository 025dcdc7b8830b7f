/*
 * Feeds the current user's passportBackPage node into the producer scope through a
 * SnapshotListener. The kind 1 DocumentStoreWriter handed to awaitCloseSuspending holds the same
 * id, client and listener so it can detach exactly that registration. With a null user id, nothing
 * is attached.
 */
package app.data.profile

import channel.awaitCloseSuspending
import kotlinx.coroutines.channels.ProducerScope
import app.data.sync.SnapshotListener
import app.userdata.UserDataRepository

class PassportBackPageSaver(
    private val userDataRepository: UserDataRepository,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any?>) {
        val listener = userDataRepository.preferences.currentUserId()
        val appLogEventClient = userDataRepository.database.client()
        val snapshotListener = SnapshotListener(producerScope, 2)
        if (listener != null) {
            appLogEventClient.reference(listener).child("passportBackPage").addListener(snapshotListener)
        }
        val writer = DocumentStoreWriter(listener, appLogEventClient, snapshotListener, 1)
        producerScope.awaitCloseSuspending(writer)
    }
}
