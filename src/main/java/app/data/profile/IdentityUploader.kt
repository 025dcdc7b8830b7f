/*
 * Listens to the current user's identity child through a SnapshotResultHandler bound to the
 * producer scope. It then hands the uid, reference and listener to ActionRunner and suspends in
 * awaitCloseSuspending.
 */
package app.data.profile

import app.home.ActionRunner
import app.navigation.routes.SnapshotResultHandler
import app.travel.ui.ProducerScope
import app.userdata.UserDataRepository
import app.util.CommonUtils

internal class IdentityUploader(private val repository: UserDataRepository) {
    suspend fun upload(scope: ProducerScope) {
        val uid = repository.preferences.getCurrentUid()
        val docRef = repository.database.`analyticsClient`()
        val docListener = SnapshotResultHandler(scope, 5)
        // With no uid, nothing is listened to, but the method still reaches awaitCloseSuspending
        // with a null uid.
        if (uid != null) {
            docRef.child(uid).child("identity").listen(docListener)
        }
        val docReg = ActionRunner(uid, docRef, docListener, 24)
        CommonUtils.awaitCloseSuspending(scope, docReg)
    }
}
