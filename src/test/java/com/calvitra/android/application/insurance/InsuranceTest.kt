package com.calvitra.android.application.insurance

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.application.host.applyFor
import com.calvitra.android.click
import com.calvitra.android.notification.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Italy asks for travel insurance: the quote follows the trip's days, and opting in is recorded. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsuranceTest : AppTest() {
    @Test
    fun aLongerTripCostsMoreAndOptingInIsSaved() {
        // The messaging service has its token, as Firebase hands it over on the first start: the visa's date asks for it.
        Robolectric.buildService(NotificationService::class.java).create().get().onNewToken("fcm-token-1")
        var screen = FirstScreen.applyFor("insurance@example.com", "IT", "Italy").await { "Add travel insurance" in it }
        println("Insurance shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), screen.text.any { it.endsWith("Requires Travel Insurance") } && "7 days" in screen.text)
        val weekTotal = screen.text.first { it.startsWith("Total ") }
        screen = screen.click("+").await { "8 days" in it && it.any { t -> t.startsWith("Total ") && t != weekTotal } }
        println("One day more:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), "8 days" in screen.text && weekTotal !in screen.text)
        screen = screen.click("Add travel insurance").await { "Add travel insurance" !in it }
        val saved = server.LocalServer.store.list("applications").single()["insurance"] as Map<*, *>
        assertEquals(true, saved["opted_in"])
        assertEquals(8, (saved["total_travel_days"] as Number).toInt())
    }
}
