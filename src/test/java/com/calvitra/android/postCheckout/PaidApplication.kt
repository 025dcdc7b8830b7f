package com.calvitra.android.postCheckout

import app.di3.metaDataHolderProvider
import com.calvitra.android.FirstScreen
import com.calvitra.android.graph
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking

/**
 * A user signed up as [email] with a paid application for [code] ([name]) for [purpose], whose node also holds [fields]
 * (what the backend writes after the payment); home, once it lists the application under "Your visas", and its id.
 */
fun FirstScreen.Companion.paidApplication(email: String, code: String, name: String, purpose: String = "tourism", fields: Map<String, Any?> = emptyMap()): Pair<FirstScreen, String> {
    val auth = FirebaseAuth.getInstance()
    auth.createUserWithEmailAndPassword(email, "secret-1")
    val activity = launch().activity
    graph.metaDataHolderProvider.get().setDestination(code, "IN", name, purpose)
    // A repository reads the saved destination in the background: the one that has read it creates the application.
    val repository = generateSequence { graph.createAppRepository().also { of(activity) } }.take(10).first { it.metaDataHolder.metaData.purpose == purpose }
    val id = runBlocking { repository.apply("IN", "IN", code, false) }.applicationId!!
    FirebaseDatabase.getInstance().reference.child(auth.currentUser!!.uid).child("applications").child(id)
        .updateChildren(mapOf("receipt" to mapOf("currency" to "INR", "total" to 3200.0)) + fields)
    return of(activity).await { "Your visas" in it && name in it } to id
}
