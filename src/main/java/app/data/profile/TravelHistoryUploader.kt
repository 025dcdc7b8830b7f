/*
 * Attaches a SnapshotResultHandler to the nested travelHistory/visitedEUPreviously path under the
 * current user. It then suspends in awaitCloseSuspending with a DocumentStoreWriter holding the
 * uid, reference and listener.
 */
package app.data.profile

import app.navigation.routes.SnapshotResultHandler
import app.travel.ui.ProducerScope
import app.userdata.UserDataRepository
import app.util.CommonUtils

internal class TravelHistoryUploader(private val repository: UserDataRepository) {
    suspend fun upload(scope: ProducerScope) {
        val uid = repository.preferences.getCurrentUid()
        val docRef = repository.database.`analyticsClient`()
        val docListener = SnapshotResultHandler(scope, 13)
        if (uid != null) {
            // The slash in the child path addresses the nested node in one child call.
            docRef.child(uid).child("travelHistory/visitedEUPreviously").listen(docListener)
        }
        val docReg = DocumentStoreWriter(uid, docRef, docListener, 10)
        CommonUtils.awaitCloseSuspending(scope, docReg)
    }
}
