package com.calvitra.android.quameria.ui.selectAppt

import app.checkout.models.ApplicationStep
import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.graph
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A France application resumed at its appointment step keeps the date and centre the user picks, then goes on to checkout. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectApptTest : AppTest() {
    @Test
    fun thePickedSlotIsKeptOnTheApplication() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("appt@example.com", "secret-1")
        val id = runBlocking { graph.createAppRepository().apply("IN", "IN", "FR", false) }.applicationId!!
        val application = FirebaseDatabase.getInstance().reference.child(auth.currentUser!!.uid).child("applications").child(id)
        application.updateChildren(mapOf("completedSteps" to ApplicationStep.values().filter { it != ApplicationStep.APPT && it != ApplicationStep.END }.associate { it.name to true }))
        val slots = FirstScreen.launch().await { "Continue your application" in it }.click("Continue your application")
            .await { it.any { t -> t.endsWith("France Visa Application Centre") } }
        println("Appointment step shows:\n  " + slots.text.joinToString("\n  "))
        val slot = slots.text.first { it.endsWith("France Visa Application Centre") }
        val confirm = slots.click(slot).await { "Confirm Appointment" in it }
        assertTrue(confirm.text.toString(), confirm.text.contains(slot.substringBefore(" · ")))
        confirm.click("Confirm").await { "Confirm Appointment" !in it }
        @Suppress("UNCHECKED_CAST")
        val kept = application.child("appointment").get().result.value as Map<String, Any?>
        assertEquals("France Visa Application Centre", kept["centreName"])
        assertEquals(slot.substringBefore(" · "), format.Formatters.formatDate("d MMMM, yyyy", java.time.LocalDate.parse(kept["date"] as String)))
    }
}
