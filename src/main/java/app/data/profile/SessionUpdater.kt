/*
 * Listens to the current user's whole node and keeps the producer scope suspended in
 * awaitCloseSuspending with a DocumentStoreWriter. When no uid is stored, it closes the scope
 * right away instead.
 */
package app.data.profile

import app.data.sync.SnapshotListener
import app.travel.ui.ChannelScope
import app.travel.ui.ProducerScope
import app.userdata.UserDataRepository
import app.util.CommonUtils

internal class SessionUpdater(private val repository: UserDataRepository) {
    suspend fun update(scope: ProducerScope) {
        val uid = repository.preferences.getCurrentUid()
        val docRef = repository.database.`analyticsClient`()
        // Unlike the other uploaders, a missing uid ends the scope with a null close cause, so
        // collectors finish instead of waiting.
        if (uid != null) {
            val docListener = SnapshotListener(scope, 3)
            docRef.child(uid).listen(docListener)
            val docReg = DocumentStoreWriter(docRef, uid, docListener)
            CommonUtils.awaitCloseSuspending(scope, docReg)
        } else {
            (scope as ChannelScope).close(null)
        }
    }
}
