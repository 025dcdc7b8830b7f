/*
 * Stores the time spent under the user's application node in the realtime database.
 */
package analytics

import kotlinx.coroutines.tasks.await

class WriteTimeSpent(
    private val applicationId: String?,
    private val profile: SessionTimer,
    private val timeSpentInSeconds: Int
) {

    suspend operator fun invoke() {
        // With no application id or no signed-in user id, nothing is written and the call returns
        // quietly.
        val applicationId = applicationId ?: return
        val repository = profile.repository
        val id = repository.remote.userRepository.getUserId() ?: return
        val ref = repository.remote.database.reference
            .child(id).child("applications").child(applicationId).child("timeSpentInSeconds")
        // await suspends until the write finishes and throws if it fails.
        ref.setValue(timeSpentInSeconds).await()
    }
}
