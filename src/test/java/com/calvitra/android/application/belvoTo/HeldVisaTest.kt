package com.calvitra.android.application.belvoTo

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.application.host.applyFor
import com.calvitra.android.click
import com.calvitra.android.type
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** A destination that asks for a US/UK/Schengen visa already held takes its issuer, number and dates, saves them with the user, and moves on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HeldVisaTest : AppTest() {
    @Test
    fun theHeldVisaIsSavedWithTheUserAndCheckoutFollows() {
        val today = LocalDate.now(ZoneOffset.UTC)
        val issued = today.withDayOfMonth(1)
        val expiry = today.plusMonths(1).withDayOfMonth(15)
        val day = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)
        // A shown drop-down menu polls its place every frame: frames come with the looper's clock, not ahead of it.
        ShadowChoreographer.setPaused(true)
        var screen = FirstScreen.applyFor("heldvisa@example.com", "TR", "Turkey").await { "Expiry Date" in it }
        println("Visa step shows:\n  " + screen.text.joinToString("\n  "))
        screen = screen.click("Issued By").click("US").type("X1234567", 0)
        screen = screen.click("Issue Date").click(issued.format(day)).click("OK")
        screen = screen.click("Expiry Date").click("Change to next month").click(expiry.format(day)).click("OK")
        val next = screen.click("Save").await { "Pay" in it }
        println("After saving:\n  " + next.text.joinToString("\n  "))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val stored = FirebaseDatabase.getInstance().reference.child(uid).child("belvoToVisa").get().result.value as Map<*, *>
        val format = DateTimeFormatter.ofPattern("MMM dd, yyyy")
        assertEquals(mapOf("documentNumber" to "X1234567", "issuingCountry" to "US", "dateOfIssue" to issued.format(format),
            "dateOfExpiry" to expiry.format(format), "imageLocation" to "$uid/belvoToVisa.jpg"), stored)
    }
}
