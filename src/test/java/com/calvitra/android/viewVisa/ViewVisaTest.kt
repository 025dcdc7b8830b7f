package com.calvitra.android.viewVisa

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.graph
import com.calvitra.android.R
import com.calvitra.android.click
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** An unlocked visa opens from the Profile tab in the visa viewer, which fetches it from storage. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewVisaTest : AppTest() {
    @Test
    fun anUnlockedVisaOpensInTheViewer() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("visa@example.com", "secret-1")
        val activity = FirstScreen.launch().activity
        val uid = auth.currentUser!!.uid
        val id = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }.applicationId
        val path = "$uid/visa/$id.pdf"
        val pdf = "%PDF-1.4\n%%EOF\n".toByteArray()
        FirebaseStorage.getInstance().reference.child(path).putBytes(pdf)
        FirebaseDatabase.getInstance().reference.child(uid).child("applications").child(id)
            .updateChildren(mapOf("packet" to listOf(path), "visaUnlocked" to true))
        activity.findViewById<android.view.View>(R.id.profileFragment).performClick()
        val profile = FirstScreen.of(activity).await { "Singapore" in it }
        println("Profile shows:\n  " + profile.text.joinToString("\n  "))
        // The viewer fetches the visa from storage into the cache, where its pages are rendered from
        // (Robolectric has no PDF renderer, so no page shows here).
        val fetched = File(activity.cacheDir, "visa_$id.pdf")
        val screen = profile.click("Singapore").await { "Your visa" in it && fetched.exists() }
        println("Viewer shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), screen.text.containsAll(listOf("Your visa", "Singapore")))
        assertArrayEquals(pdf, fetched.readBytes())
    }
}
