/*
 * Streams the timeSpentInSeconds value of one application into a producer channel through
 * SnapshotListener code 0, which sends a Long, or 0L for a missing value. The listener is removed
 * in the close block.
 */
package app.data.sync

import app.util.CommonUtils
import kotlinx.coroutines.channels.ProducerScope

class TimeSpentCoroutine(
    private val remote: ApplicationRepository,
    private val applicationId: String,
) {
    suspend operator fun invoke(flow: ProducerScope<Any?>) {
        val uid = remote.userRepository.getUserId()
        val database = remote.database.reference
        val listener = SnapshotListener(flow, 0)
        // Without a user id no listener is attached.
        if (uid != null) {
            database.child(uid).child("applications").child(applicationId).child("timeSpentInSeconds")
                .addValueEventListener(listener)
        }
        CommonUtils.awaitCloseSuspending(flow) {
            if (uid != null) {
                database.child(uid).child("applications").child(applicationId).child("timeSpentInSeconds")
                    .removeEventListener(listener)
            }
        }
    }
}
