/*
 * Turns database snapshots into values sent on a producer channel, with the emittance code
 * choosing the shape: 0 gives the list of visa applications, 1 an address and any other number a
 * photo. Every send uses trySend, so it never suspends, and a send the channel refuses is dropped
 * unchecked.
 */
package app.data.sync

import com.calvitra.android.data.model.RemoteValraRoAddress
import com.calvitra.android.data.model.RemotePhoto
import com.calvitra.android.data.model.RemoteVisaApplication
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope

class FlowSnapshotListener(
    private val flow: ProducerScope<Any?>,
    private val emittance: Int,
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        when (emittance) {
            0 -> {
                val applications = ArrayList<RemoteVisaApplication>()
                // Children that do not read as an application are skipped, and deleted ones are
                // filtered out before the single send; e.g. three children with one deleted send a
                // list of two.
                for (child in snapshot.children) {
                    val application = child.getValue(RemoteVisaApplication::class.java)
                    if (application != null) {
                        // the node's key is used as the application id
                        applications.add(application.copy(applicationId = child.key))
                    }
                }
                flow.trySend(applications.filter { !it.deleted })
            }
            1 -> {
                flow.trySend(snapshot.getValue(RemoteValraRoAddress::class.java))
            }
            else -> {
                flow.trySend(snapshot.getValue(RemotePhoto::class.java))
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
        when (emittance) {
            // On cancellation, code 0 sends nothing, while every other code sends null.
            0 -> return
            1 -> flow.trySend(null)
            else -> flow.trySend(null)
        }
    }
}
