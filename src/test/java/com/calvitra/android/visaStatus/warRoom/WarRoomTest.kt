package com.calvitra.android.visaStatus.warRoom

import android.content.Intent
import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.graph
import com.calvitra.android.type
import com.calvitra.android.visaStatus.openVisaStatus
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The status page's war room lists the team; a member's war zone mails the vent to that member about the
 * application, and the team's bunker greets the traveller.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class WarRoomTest : AppTest() {
    @Test
    fun theWarRoomSendsTheVentToTheMemberAndTheBunkerGreetsTheTraveller() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("warroom@example.com", "secret-1")
        val activity = FirstScreen.launch().activity
        val uid = auth.currentUser!!.uid
        val id = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }.applicationId
        FirebaseDatabase.getInstance().reference.child(uid).child("name").setValue("Priya Shah")
        FirebaseDatabase.getInstance().reference.child(uid).child("applications").child(id).child("postCheckout").setValue(mapOf("status" to "submitted"))
        val zone = FirstScreen.of(activity).openVisaStatus(id).await { "Casey Reed" in it }.click("Casey Reed").await { "Write to Casey" in it }
        println("War zone shows:\n  " + zone.text.joinToString("\n  "))
        val back = zone.type("Six weeks and no news").click("Send").await { "Talk to the team" in it }
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals("mailto:escalations+casey@acme.example", mail.dataString)
        assertEquals("Application $id", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Six weeks and no news", mail.getStringExtra(Intent.EXTRA_TEXT))
        val bunker = back.click("Talk to the team").await { "Hang tight, Priya Shah" in it }
        assertTrue(bunker.text.toString(), "Hang tight, Priya Shah" in bunker.text)
    }
}
