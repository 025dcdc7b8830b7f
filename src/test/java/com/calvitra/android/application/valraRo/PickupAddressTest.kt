package com.calvitra.android.application.valraRo

import app.checkout.models.ApplicationStep
import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.graph
import com.calvitra.android.type
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A Japan application whose visa centre collects the passport at the door keeps the pickup address and date the user gives. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickupAddressTest : AppTest() {
    @Test
    fun theAddressAndPickupDateAreKept() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("doorstep@example.com", "secret-1")
        val id = runBlocking { graph.createAppRepository().apply("IN", "IN", "JP", false) }.applicationId!!
        val user = FirebaseDatabase.getInstance().reference.child(auth.currentUser!!.uid)
        val application = user.child("applications").child(id)
        // The application asks for the doorstep pickup, the one step left before checkout.
        val components = application.child("bouncerRequirement").child("components_required")
        @Suppress("UNCHECKED_CAST") val required = components.get().result.value as List<Map<String, Any?>>
        components.setValue(required + (required[0] + ("key" to "fevs_appointment")))
        application.updateChildren(mapOf("completedSteps" to ApplicationStep.values().filter { it != ApplicationStep.FEVS_APPOINTMENT && it != ApplicationStep.END }.associate { it.name to true }))
        val form = FirstScreen.launch().await { "Continue your application" in it }.click("Continue your application").await { "Pickup address" in it }
        val typed = form.type("12 Marine Drive", 0).type("Churchgate", 1).type("Mumbai", 3).type("400020", 4)
        val sheet = typed.click("Next").await { "Save Address" in it }
        println("Confirm step shows:\n  " + sheet.text.joinToString("\n  "))
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }
        val dates = sheet.click("Save Address").await { day.dayOfMonth.toString() in it }
        println("Date step shows:\n  " + dates.text.joinToString("\n  "))
        val after = dates.click(day.dayOfMonth.toString()).click("Continue").await { "Select a pickup date" !in it }
        @Suppress("UNCHECKED_CAST")
        val slot = application.child("afc_info").child("customer_to_afc").child("pickup_slot").get().result.value as Map<String, Any?>
        assertEquals(day.toString(), slot["date"])
        @Suppress("UNCHECKED_CAST")
        val address = user.child("valraRoAddress").get().result.value as Map<String, Any?>
        assertEquals("400020", address["zipCode"])
        assertTrue(after.text.toString(), "Select a pickup date" !in after.text)
    }
}
