/*
 * Turns Firebase value events into channel sends. Mode 0 sends the raw value as a String or null;
 * any other mode decodes a RemoteBelvoToVisa and wraps it in SuccessResult or ErrorResult. The
 * listener fires on every change, so one channel can receive many values.
 */
package app.data.profile

import app.checkout.models.ErrorResult
import app.checkout.models.SuccessResult
import com.calvitra.android.data.model.RemoteBelvoToVisa
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope

class DateOfBirthObserver(
    val channel: ProducerScope<Any?>,
    val mode: Int,
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        when (mode) {
            0 -> {
                // A missing node or a non-string value, such as a number, is sent as null.
                val value = snapshot.value
                val channel = this.channel
                val instance = (value as? String)
                // trySend does not suspend; if the channel is full or closed, the value is
                // dropped.
                channel.trySend(instance)
            }
            else -> {
                val model = snapshot.getValue(RemoteBelvoToVisa::class.java)
                // getValue returns null for an absent node, and that case is reported as
                // ErrorResult(null).
                if (model == null) {
                    val channel = this.channel
                    val instance = ErrorResult<Nothing>(null)
                    channel.trySend(instance)
                } else {
                    val channel = this.channel
                    val instance = SuccessResult(model)
                    channel.trySend(instance)
                }
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
        when (this.mode) {
            // Mode 0 sends nothing on cancellation, so a collector keeps the last date it
            // received.
            0 -> {}
            else -> {
                val channel = this.channel
                val instance = ErrorResult<Nothing>(null)
                channel.trySend(instance)
            }
        }
    }
}
