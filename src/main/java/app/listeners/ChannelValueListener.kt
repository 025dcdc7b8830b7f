package app.listeners

import app.checkout.models.ErrorResult
import app.checkout.models.SuccessResult
import com.calvitra.android.data.model.RemoteVisaApplication
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends each database change into [channel]. Mode 1 reads an application node and sends
 * SuccessResult, or ErrorResult(null) when the node is missing; any other mode sends the raw value.
 * A cancelled listener sends ErrorResult(null).
 */
class ChannelValueListener(
    private val channel: ProducerScope<Any?>,
    private val mode: Int,
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        if (mode == 1) {
            val application = snapshot.getValue(RemoteVisaApplication::class.java)
            channel.trySend(if (application != null) SuccessResult(application) else ErrorResult<Nothing>(null))
        } else {
            channel.trySend(snapshot.value)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        channel.trySend(ErrorResult<Nothing>(null))
    }
}
