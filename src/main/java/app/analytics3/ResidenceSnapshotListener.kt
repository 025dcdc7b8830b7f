package app.analytics3

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.channels.ProducerScope

// Hands each residence document snapshot to the producer; a listen error closes it.
class ResidenceSnapshotListener(private val producer: ProducerScope<Any?>) : EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) producer.close(error) else producer.trySend(value)
    }
}
