package com.calvitra.android.ui.document

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Profile tab lists the user's details rows and the documents they added. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentTest : AppTest() {
    @Test
    fun theProfileTabListsTheAddedDocuments() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("documents@example.com", "secret-1")
        val activity = FirstScreen.launch().activity
        FirebaseDatabase.getInstance().reference.child(auth.currentUser!!.uid).child("userAddedDocuments").setValue(listOf(
            mapOf("label" to "Bank statement", "storageLocation" to "documents/u1/bank.pdf"),
        ))
        activity.findViewById<android.view.View>(R.id.profileFragment).performClick()
        val screen = FirstScreen.of(activity).await { "Bank statement" in it }
        println("Profile shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), screen.text.containsAll(listOf("Personal Information", "My Documents", "Bank statement")))
        assertTrue(screen.text.contains("No Visas Added"))
    }
}
