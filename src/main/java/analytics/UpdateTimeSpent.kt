/*
 * Saves the session's accumulated time for its application, doing the write on the IO dispatcher.
 */
package analytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateTimeSpent(private val profile: SessionTimer) {

    suspend operator fun invoke() {
        // Both values are read before switching threads, so the write uses this snapshot.
        val applicationId = profile.applicationId
        val timeSpent = profile.previousTime
        withContext(Dispatchers.IO) {
            WriteTimeSpent(applicationId, profile, timeSpent)()
        }
    }
}
