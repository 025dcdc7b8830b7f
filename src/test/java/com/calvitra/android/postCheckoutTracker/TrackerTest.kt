package com.calvitra.android.postCheckoutTracker

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.postCheckout.paidApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A paid family application opens the traveller choice from home; the chosen co-traveller's tracker lists what was asked of them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrackerTest : AppTest() {
    @Test
    fun theChosenTravellersTrackerListsTheirDocuments() {
        val (home, _) = FirstScreen.paidApplication("family@example.com", "SG", "Singapore", fields = mapOf(
            "coTravelersList" to listOf("co-1"),
            "coTravelersApplicationData" to mapOf("co-1" to mapOf("name" to "Asha Rao",
                "postCheckout" to mapOf("status" to "submitted", "documents" to mapOf("bank_statement" to mapOf("label" to "Bank statement")))))))
        val choice = home.click("Singapore").await { "Asha Rao" in it }
        println("Traveller choice shows:\n  " + choice.text.joinToString("\n  "))
        assertTrue(choice.text.toString(), "Select traveller" in choice.text)
        val tracker = choice.click("Asha Rao").await { "Bank statement" in it }
        println("Tracker shows:\n  " + tracker.text.joinToString("\n  "))
        assertTrue(tracker.text.toString(), tracker.text.containsAll(listOf("Asha Rao", "Bank statement", "Awaited")))
    }
}
