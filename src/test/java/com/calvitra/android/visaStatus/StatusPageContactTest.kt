package com.calvitra.android.visaStatus

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.graph
import com.calvitra.android.type
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.LocalServer

/** The contact and support actions on the status page of a submitted application that waits on no document. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StatusPageContactTest : AppTest() {
    private lateinit var applicationId: String

    private fun statusPage(seed: Map<String, Any> = emptyMap()): FirstScreen {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("contact@example.com", "secret-1")
        val activity = FirstScreen.launch().activity
        applicationId = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }.applicationId
        val db = FirebaseDatabase.getInstance().reference
        db.child(auth.currentUser!!.uid).child("applications").child(applicationId).child("postCheckout").setValue(mapOf("status" to "submitted"))
        seed.forEach { (path, value) -> db.child(path.replace("{uid}", auth.currentUser!!.uid)).setValue(value) }
        return FirstScreen.of(activity).openVisaStatus(applicationId).await { "Contact us by email" in it }
    }

    @Test
    fun anEmailRequestFilesATicket() {
        val form = statusPage().click("Contact us by email").await { "Email us" in it }
            .type("me@example.com", 0).type("Where is my passport?", 1).type("It was sent two weeks ago.", 2).click("General Question")
        val sent = form.click("Submit").await { "Your request was sent. We will get back to you by email." in it }
        println("Email request shows:\n  " + sent.text.joinToString("\n  "))
        val ticket = LocalServer.store.list("tickets").single { it["subject"] == "Where is my passport?" }
        assertEquals(listOf("Where is my passport?", "It was sent two weeks ago.", "general_question", "me@example.com"),
            listOf(ticket["subject"], ticket["message"], ticket["request_type"], ticket["email"]))
    }

    @Test
    fun aCallbackRequestReachesTheTeam() {
        val form = statusPage().click("Contact us by phone").await { "Request a callback" in it }.type("Please call about my appointment.")
        val sent = form.click("Request callback").await { "Thanks! Our team will call you back soon." in it }
        println("Callback request shows:\n  " + sent.text.joinToString("\n  "))
        val ticket = LocalServer.store.list("tickets").single { it["application_id"] == applicationId }
        assertEquals(listOf("callback", mapOf("ticket_message" to "Please call about my appointment.")), listOf(ticket["request_type"], ticket["message"]))
    }

    @Test
    fun thePackingGuideGivesTheVisaCentreOfTheUsersState() {
        val guide = statusPage(mapOf(
            "{uid}/valraRoAddress" to mapOf("address1" to "4 Lake Road", "city" to "Pune", "stateCode" to "MH", "stateName" to "Maharashtra", "zipCode" to "411001"),
            "frontend_config" to mapOf(
                "afc_countries_info" to mapOf("SG" to mapOf("embassies" to listOf(
                    mapOf("embassy_city_code" to "DEL", "jurisdiction_state_codes" to listOf("DL", "UP")),
                    mapOf("embassy_city_code" to "BOM", "jurisdiction_state_codes" to listOf("MH", "GA"))))),
                "afc_locations" to listOf(
                    mapOf("afc_city_code" to "DEL", "address_info" to mapOf("address" to "1 Janpath", "city" to "New Delhi", "state" to "Delhi", "pincode" to "110001")),
                    mapOf("afc_city_code" to "BOM", "address_info" to mapOf("address" to "9 Marine Drive", "city" to "Mumbai", "state" to "Maharashtra", "pincode" to "400020")))),
        )).click("Passport guide").await { "Send it to" in it }
        println("Packing guide shows:\n  " + guide.text.joinToString("\n  "))
        assertTrue(guide.text.toString(), "9 Marine Drive, Mumbai, Maharashtra, 400020" in guide.text)
    }
}
