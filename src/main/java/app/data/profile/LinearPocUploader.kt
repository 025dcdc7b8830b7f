/*
 * Attaches a SnapshotResultHandler to the current user's linear_poc child. It then passes the uid,
 * reference and listener to DocumentStoreWriter and suspends in awaitCloseSuspending until the
 * scope closes.
 */
package app.data.profile

import app.navigation.routes.SnapshotResultHandler
import app.travel.ui.ProducerScope
import app.userdata.UserDataRepository
import app.util.CommonUtils

internal class LinearPocUploader(private val repository: UserDataRepository) {
    suspend fun upload(scope: ProducerScope) {
        val uid = repository.preferences.getCurrentUid()
        val docRef = repository.database.`analyticsClient`()
        val docListener = SnapshotResultHandler(scope, 11)
        // A null uid skips the listen but still builds the writer and awaits close.
        if (uid != null) {
            docRef.child(uid).child("linear_poc").listen(docListener)
        }
        val docReg = DocumentStoreWriter(uid, docRef, docListener, 6)
        CommonUtils.awaitCloseSuspending(scope, docReg)
    }
}
