package com.calvitra.android.visaStatus

import com.calvitra.android.AppTest
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calvitra.android.FirstScreen
import com.calvitra.android.graph
import com.calvitra.android.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The visa status page of a paid application lists the documents the visa office asked for. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VisaStatusTest : AppTest() {
    @Test
    fun theStatusPageListsTheRequestedDocuments() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("status@example.com", "secret-1")
        val activity = FirstScreen.launch().activity
        val id = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }.applicationId
        FirebaseDatabase.getInstance().reference.child(auth.currentUser!!.uid).child("applications").child(id).child("postCheckout")
            .setValue(mapOf("status" to "submitted", "statusInfo" to "The embassy asked for one more document",
                "documents" to mapOf("bank_statement" to mapOf("label" to "Bank statement"), "photo" to mapOf("label" to "Photo", "storagePath" to "u/photo.jpg"))))
        val screen = FirstScreen.of(activity).openVisaStatus(id).await { "Bank statement" in it }
        println("Visa status shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), screen.text.containsAll(listOf("Requested documents", "The embassy asked for one more document", "Bank statement", "Awaited", "Photo", "Uploaded")))
    }
}

/** The visa status page of [applicationId]: a destination of the home graph, which the tab shell's own host holds. */
fun FirstScreen.openVisaStatus(applicationId: String): FirstScreen {
    val shell = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
    (shell.childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        .navigate(R.id.visaStatusHostFragment, bundleOf("visa_application_id" to applicationId))
    return FirstScreen.of(activity)
}
