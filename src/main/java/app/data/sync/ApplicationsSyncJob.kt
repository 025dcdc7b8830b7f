package app.data.sync

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Listens to the current user's applications collection and forwards updates to the flow.
 */
class ApplicationsSyncJob(
    private val repository: ApplicationRepository,
) {
    suspend fun ProducerScope<Any?>.run() {
        val user = repository.session.currentUserId()
        val firestore = repository.database.store()
        val handler = FlowSnapshotListener(this, 0)
        // With no signed-in user no listener is attached and nothing is emitted.
        val registration = if (user != null) {
            val collection = firestore.document(user).collection("applications")
            collection.addSnapshotListener(handler)
        } else {
            null
        }
        // Keeps the flow open until the collector cancels.
        awaitClose {
            // Close listener if needed
            registration?.remove()
        }
    }
}
