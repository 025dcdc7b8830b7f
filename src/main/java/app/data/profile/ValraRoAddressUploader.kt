/*
 * Listens to the current user's valraRoAddress child through a FlowSnapshotListener bound to the
 * producer scope. It then suspends in awaitCloseSuspending with an ActionRunner holding the uid,
 * reference and listener.
 */
package app.data.profile

import app.data.sync.FlowSnapshotListener
import app.home.ActionRunner
import app.travel.ui.ProducerScope
import app.userdata.UserDataRepository
import app.util.CommonUtils

internal class ValraRoAddressUploader(private val repository: UserDataRepository) {
    suspend fun upload(scope: ProducerScope) {
        val uid = repository.preferences.getCurrentUid()
        val docRef = repository.database.`analyticsClient`()
        val docListener = FlowSnapshotListener(scope, 1)
        // Without a uid nothing is attached, yet ActionRunner still receives the null uid and the
        // scope still waits for close.
        if (uid != null) {
            docRef.child(uid).child("valraRoAddress").listen(docListener)
        }
        val docReg = ActionRunner(uid, docRef, docListener, 25)
        CommonUtils.awaitCloseSuspending(scope, docReg)
    }
}
