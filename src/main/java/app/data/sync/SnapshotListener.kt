/*
 * Maps database snapshots to channel values by the emittance code: 0 gives a Long, 1 a string
 * config model, 2 a passport back wrapped as SuccessResult or ErrorResult, and any other number
 * user info. On cancellation, codes 0 and 1 send nothing, code 2 sends ErrorResult(null) and any
 * other code sends null.
 */
package app.data.sync

import app.checkout.models.ErrorResult
import app.checkout.models.SuccessResult
import com.calvitra.android.data.model.RemotePassportBack
import com.calvitra.android.data.model.RemoteStringConfigModel
import com.calvitra.android.data.model.RemoteUserInfo
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope

class SnapshotListener(
    private val flow: ProducerScope<Any?>,
    private val emittance: Int,
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        when (emittance) {
            0 -> {
                // A missing node or a value that is not a Long gives 0L, so code 0 never sends
                // null.
                flow.trySend(snapshot.value as? Long ?: 0L)
            }
            1 -> {
                flow.trySend(snapshot.getValue(RemoteStringConfigModel::class.java))
            }
            2 -> {
                flow.trySend(snapshot.getValue(RemotePassportBack::class.java)?.let { SuccessResult(it) } ?: ErrorResult<Nothing>(null))
            }
            else -> {
                flow.trySend(snapshot.getValue(RemoteUserInfo::class.java))
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
        when (emittance) {
            0, 1 -> return
            2 -> flow.trySend(ErrorResult<Nothing>(null))
            else -> flow.trySend(null)
        }
    }
}
