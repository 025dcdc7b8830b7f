package analytics

import kotlinx.coroutines.tasks.await

class WriteTimeSpent(
    private val applicationId: String?,
    private val profile: SessionTimer,
    private val timeSpentInSeconds: Int
) {

    suspend operator fun invoke() {
        // Without an application id or a signed-in user, nothing is written.
        val applicationId = applicationId ?: return
        val repository = profile.repository
        val id = repository.remote.session.userId() ?: return
        val ref = ref(
            repository.remote.database.userRef(),
            id, "applications", applicationId, "timeSpentInSeconds"
        )
        // Overwrites the stored total and suspends until the write completes.
        ref.setValue(timeSpentInSeconds).await()
    }
}
