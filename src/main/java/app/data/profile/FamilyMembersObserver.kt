/*
 * Turns Firebase value events into channel sends. Mode 0 builds a list of co-travelers from the
 * node's children; any other mode decodes one RemoteResidentCard into SuccessResult or
 * ErrorResult. Both modes also send a fallback on cancellation, so a cancelled listener still
 * produces a value of its mode's type.
 */
package app.data.profile

import app.checkout.models.ErrorResult
import app.checkout.models.SuccessResult
import com.calvitra.android.data.model.RemoteCoTraveler
import com.calvitra.android.data.model.RemoteResidentCard
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope
import java.util.ArrayList

class FamilyMembersObserver(
    val channel: ProducerScope<Any?>,
    val mode: Int,
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        when (mode) {
            0 -> {
                // A fresh list is built on each change, so removed children are absent from the
                // next emission instead of lingering.
                val results = ArrayList<RemoteCoTraveler>()

                for (child in snapshot.children) {
                    val traveler = child.getValue(RemoteCoTraveler::class.java)

                    // Children that decode to null are skipped: with three children of which one
                    // fails, two travelers are sent. An empty node sends an empty list.
                    if (traveler != null) {
                        // The database key becomes the traveler's id.
                        results.add(traveler.copy(id = child.key))
                    }
                }

                val channel = this.channel
                channel.trySend(results)
            }
            else -> {
                val card = snapshot.getValue(RemoteResidentCard::class.java)
                if (card == null) {
                    val channel = this.channel
                    val instance = ErrorResult<Nothing>(null)
                    channel.trySend(instance)
                } else {
                    val channel = this.channel
                    val instance = SuccessResult(card)
                    channel.trySend(instance)
                }
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
        when (this.mode) {
            // Mode 0 reports a cancelled read as an empty list rather than an error, the same as
            // an empty node.
            0 -> {
                val channel = this.channel
                val instance = emptyList<RemoteCoTraveler>()
                channel.trySend(instance)
            }
            else -> {
                val channel = this.channel
                val instance = ErrorResult<Nothing>(null)
                channel.trySend(instance)
            }
        }
    }
}
