package com.calvitra.android.ui.document.viewDocument

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.R
import com.calvitra.android.click
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A document tapped on the Profile tab opens under its label, with its replace and delete buttons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewDocumentTest : AppTest() {
    @Test
    fun aTappedDocumentOpensUnderItsLabel() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("view-document@example.com", "secret-1")
        val activity = FirstScreen.launch().activity
        FirebaseDatabase.getInstance().reference.child(auth.currentUser!!.uid).child("userAddedDocuments").setValue(listOf(
            mapOf("label" to "Bank statement", "storageLocation" to "documents/u1/bank.jpg"),
        ))
        activity.findViewById<android.view.View>(R.id.profileFragment).performClick()
        val screen = FirstScreen.of(activity).await { "Bank statement" in it }.click("Bank statement")
        println("View document shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), screen.text.containsAll(listOf("Bank statement", "Update", "Delete")))
        assertFalse(screen.text.contains("My Documents"))
    }
}
