/*
 * Streams the coTravelersList node of one application into a producer channel through a
 * TaggedHandler that also gets the user id. The handler is attached first, and the same instance
 * is removed in the block given to CommonUtils.awaitCloseSuspending.
 */
package app.data.sync

import app.input.TaggedHandler
import app.util.CommonUtils
import kotlinx.coroutines.channels.ProducerScope

class CoTravelersCoroutine(
    private val remote: ApplicationRepository,
    private val applicationId: String,
) {
    suspend operator fun invoke(flow: ProducerScope<Any?>) {
        val uid = remote.userRepository.getUserId()
        val database = remote.database.reference
        val listener = TaggedHandler(flow, uid, 25)
        // A null uid attaches nothing, so the only step left is the close block, which also skips
        // removal.
        if (uid != null) {
            database.child(uid).child("applications").child(applicationId).child("coTravelersList")
                .addValueEventListener(listener)
        }
        CommonUtils.awaitCloseSuspending(flow) {
            if (uid != null) {
                database.child(uid).child("applications").child(applicationId).child("coTravelersList")
                    .removeEventListener(listener)
            }
        }
    }
}
