/*
 * Adds the time stored for one application to the session's running total, using the first value
 * the repository emits.
 */
package analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class AddTimeSpent(
    private val session: SessionTimer,
    private val applicationId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = session.repository
        val previousTime = session.previousTime
        // first() waits for one emission and throws if the flow completes without emitting.
        val timeSpent = repository.getTimeSpent(applicationId).first()
        session.previousTime = previousTime + timeSpent
    }
}
