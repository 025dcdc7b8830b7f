/*
 * Streams one application node of the signed-in user into a producer channel: a
 * ChannelValueListener is attached to uid/applications/applicationId and the same instance is
 * removed in the block given to CommonUtils.awaitCloseSuspending.
 */
package app.data.sync

import app.listeners.ChannelValueListener
import app.util.CommonUtils
import kotlinx.coroutines.channels.ProducerScope

class ApplicationFlowCoroutine(
    private val remote: ApplicationRepository,
    private val applicationId: String,
) {
    suspend operator fun invoke(flow: ProducerScope<Any?>) {
        val uid = remote.userRepository.getUserId()
        val database = remote.database.reference
        val listener = ChannelValueListener(flow, 1)
        // With no user id nothing is attached, and the close block then has nothing to remove.
        if (uid != null) {
            database.child(uid).child("applications").child(applicationId).addValueEventListener(listener)
        }
        CommonUtils.awaitCloseSuspending(flow) {
            if (uid != null) {
                database.child(uid).child("applications").child(applicationId).removeEventListener(listener)
            }
        }
    }
}
