/*
 * Bridges a Firestore snapshot listener on one residence_destinations document into a producer
 * channel, taking the FirebaseFirestore instance from the holder's second slot.
 */
package app.analytics3

import app.country.repository.TypedHolder
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Listens to the residence document until the producer closes, then removes the listener.
class SaveResidenceJob(private val firestore: TypedHolder, private val documentPath: String) {
    suspend fun run(producer: ProducerScope<Any?>) {
        val firestore = firestore.second as FirebaseFirestore
        val collection = firestore.collection("residence_destinations")
        val model = collection.document(documentPath)
        val registration = model.addSnapshotListener(ResidenceSnapshotListener(producer))
        // Keeps run suspended for the channel's lifetime, so the registration is removed only once
        // the consumer is done.
        producer.awaitClose { registration.remove() }
    }
}
