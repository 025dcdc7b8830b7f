/*
 * Streams the user's playStoreReviewRequestInfo node by attaching a SnapshotResultHandler, bound
 * to the flow's channel, as a value listener. awaitClose detaches that same listener when
 * collection ends, and without a user id nothing is attached.
 */
package app.userdata

import app.navigation.routes.SnapshotResultHandler
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

fun saveReviewRequestCoroutine(
    repository: UserDataRepository
): Flow<Any?> = channelFlow {
    val userId = repository.preferences.userId
    val ref = repository.database.reference
    val listener = SnapshotResultHandler(this, 2)

    if (userId != null) {
        ref.child(userId)
            .child("playStoreReviewRequestInfo")
            .addValueEventListener(listener)
    }

    awaitClose {
        if (userId != null) {
            ref.child(userId)
                .child("playStoreReviewRequestInfo")
                .removeEventListener(listener)
        }
    }
}
