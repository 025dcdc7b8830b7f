/*
 * Streams the current user's playStoreReviewRequestInfo node into the producer scope with a
 * SnapshotResultHandler. A kind 4 DocumentStoreWriter holding the same id, client and listener is
 * handed to awaitCloseSuspending to detach it. A null user id leaves nothing attached.
 */
package app.data.profile

import channel.awaitCloseSuspending
import kotlinx.coroutines.channels.ProducerScope
import app.navigation.routes.SnapshotResultHandler
import app.userdata.UserDataRepository

class PlayStoreReviewSaver(
    private val userDataRepository: UserDataRepository,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any?>) {
        val listener = userDataRepository.preferences.currentUserId()
        val appLogEventClient = userDataRepository.database.client()
        val snapshotListener = SnapshotResultHandler(producerScope, 10)
        if (listener != null) {
            appLogEventClient.reference(listener).child("playStoreReviewRequestInfo").addListener(snapshotListener)
        }
        val writer = DocumentStoreWriter(listener, appLogEventClient, snapshotListener, 4)
        producerScope.awaitCloseSuspending(writer)
    }
}
