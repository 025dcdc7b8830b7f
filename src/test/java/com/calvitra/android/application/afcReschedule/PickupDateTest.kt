package com.calvitra.android.application.afcReschedule

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.graph
import com.calvitra.android.click
import com.calvitra.android.lorrira.trackerModule
import com.calvitra.android.ui.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** From the visa tracker's status screen the user picks a new pickup date, which the server books. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickupDateTest : AppTest() {
    @Test
    fun aNewPickupDateIsBooked() {
        val (tracker, id) = FirstScreen.japanTracker()
        // The tracker's screen runs in React Native, whose "Reschedule pickup" calls its native module.
        tracker.trackerModule().reSchedulePickup(id)
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }
        val label = day.format(DateTimeFormatter.ofPattern("EEE, dd MMM"))
        val sheet = FirstScreen.of(tracker.activity).await { label in it }
        println("Pickup sheet shows:\n  " + sheet.text.joinToString("\n  "))
        val after = sheet.click(label).click("Confirm").await { "Reschedule pickup date" !in it }
        println("After confirming:\n  " + after.text.joinToString("\n  "))
        @Suppress("UNCHECKED_CAST")
        val pickup = server.LocalServer.store.get("applications", id)!!["afc_pickup"] as Map<String, Any?>
        assertEquals(day.toString(), pickup["date"])
        assertTrue(after.text.toString(), "Reschedule pickup date" !in after.text)
    }
}

/** A new user's application for Japan, opened in the visa tracker's status screen: the tracker, and the id. */
fun FirstScreen.Companion.japanTracker(): Pair<FirstScreen, String> {
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("pickup@example.com", "secret-1")
    val start = launch()
    val id = runBlocking { graph.createAppRepository().apply("IN", "IN", "JP", false) }.applicationId
    (start.activity as MainActivity).switchToVisaStatusGraph(id)
    return of(start.activity) to id
}
