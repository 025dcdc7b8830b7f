package com.calvitra.android.quameria

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.graph
import com.calvitra.android.visaStatus.openVisaStatus
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode

/** An appointment application's status page hands over to its post-checkout page, whose checklist downloads the packet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuameriaPostCheckoutTest : AppTest() {
    @Test
    fun theChecklistDownloadsTheAppointmentPacket() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("quameria@example.com", "secret-1")
        val start = FirstScreen.launch()
        val id = runBlocking { graph.createAppRepository().apply("IN", "IN", "GB", false) }.applicationId
        val user = FirebaseDatabase.getInstance().reference.child(auth.currentUser!!.uid)
        user.child("passport").setValue(mapOf("firstName" to "Asha", "lastName" to "Rao", "nationalityCountryCode" to "IN"))
        user.child("applications").child(id).child("quameriaPersona").setValue("self")
        val page = start.openVisaStatus(id).await { "Download packet" in it }
        println("Post-checkout page shows:\n  " + page.text.joinToString("\n  "))
        assertTrue(page.text.toString(), page.text.containsAll(listOf("Application", "passport", "bank statement")))
        page.click("Download packet").await { ShadowToast.getTextOfLatestToast() == "Saved to Downloads" }
        assertNotNull(server.LocalServer.store.get("applications", id)!!["packet_generated_at"])
        assertEquals("Saved to Downloads", ShadowToast.getTextOfLatestToast())
    }
}
