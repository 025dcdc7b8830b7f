/*
 * Listens to the current user's belvoToVisa child through a DateOfBirthObserver tied to the
 * producer scope. It then suspends in awaitCloseSuspending with a DocumentStoreWriter holding the
 * uid, reference and listener.
 */
package app.data.profile

import app.travel.ui.ProducerScope
import app.userdata.UserDataRepository
import app.util.CommonUtils

internal class QuameriaVisaUploader(private val repository: UserDataRepository) {
    suspend fun upload(scope: ProducerScope) {
        val uid = repository.preferences.getCurrentUid()
        val docRef = repository.database.`analyticsClient`()
        val docListener = DateOfBirthObserver(scope, 1)
        // Without a uid no listener is attached, yet the close wait still runs.
        if (uid != null) {
            docRef.child(uid).child("belvoToVisa").listen(docListener)
        }
        val docReg = DocumentStoreWriter(uid, docRef, docListener, 7)
        CommonUtils.awaitCloseSuspending(scope, docReg)
    }
}
