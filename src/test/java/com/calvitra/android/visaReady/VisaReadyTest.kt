package com.calvitra.android.visaReady

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Visa Ready tab shows a sample stamp per destination and their count. */
@RunWith(RobolectricTestRunner::class)
class VisaReadyTest : AppTest() {
    @Test
    fun theTabShowsOneStampPerDestination() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("ready@example.com", "secret-1")
        val activity = FirstScreen.launch().activity
        // The user's node as the server keeps it: the countries they are ready for and their passport.
        FirebaseDatabase.getInstance().reference.child(auth.currentUser!!.uid).updateChildren(mapOf(
            "visa_readiness_countries" to listOf("JP", "FR", "SG"),
            "passport" to mapOf("firstName" to "JOHN", "lastName" to "DOE"),
        ))
        activity.findViewById<android.view.View>(R.id.visaReadyFragment).performClick()
        // The stamps are laid out a frame after the count: read the screen twice.
        FirstScreen.of(activity)
        val screen = FirstScreen.of(activity)
        println("Visa Ready shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), screen.text.contains("Visa ready for 3 countries"))
        assertTrue(screen.text.any { it.startsWith("V<JPNDOE<<JOHN<") })
    }
}
