// Join: Firebase Realtime Database members under the names this package calls them: client()/analyticsClient() is FirebaseDatabase.getReference(), reference(path) is DatabaseReference.child, addListener/listen is addValueEventListener, removeListener is removeEventListener
package app.data.profile

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

internal fun FirebaseDatabase.client(): DatabaseReference = reference

internal fun FirebaseDatabase.analyticsClient(): DatabaseReference = reference

internal fun DatabaseReference.reference(path: String): DatabaseReference = child(path)

internal fun DatabaseReference.addListener(listener: ValueEventListener): ValueEventListener = addValueEventListener(listener)

internal fun DatabaseReference.listen(listener: ValueEventListener): ValueEventListener = addValueEventListener(listener)

internal fun DatabaseReference.listen(listener: Any?): ValueEventListener = addValueEventListener(listener as ValueEventListener)

internal fun DatabaseReference.removeListener(listener: ValueEventListener) = removeEventListener(listener)
