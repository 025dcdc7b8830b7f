/*
 * Streams the current user's explorerTimeSpentStats node into a producer scope. A
 * SnapshotResultHandler is attached to that child, and a kind 0 DocumentStoreWriter holding the
 * same user id, client and listener is passed to awaitCloseSuspending to remove it. A null user id
 * attaches nothing.
 */
package app.data.profile

import channel.awaitCloseSuspending
import kotlinx.coroutines.channels.ProducerScope
import app.navigation.routes.SnapshotResultHandler
import app.userdata.UserDataRepository

class ExplorerTimeSpentSaver(
    private val userDataRepository: UserDataRepository,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any?>) {
        val listener = userDataRepository.preferences.currentUserId()
        val appLogEventClient = userDataRepository.database.client()
        val snapshotListener = SnapshotResultHandler(producerScope, 8)
        if (listener != null) {
            appLogEventClient.reference(listener).child("explorerTimeSpentStats").addListener(snapshotListener)
        }
        val writer = DocumentStoreWriter(listener, appLogEventClient, snapshotListener, 0)
        producerScope.awaitCloseSuspending(writer)
    }
}
