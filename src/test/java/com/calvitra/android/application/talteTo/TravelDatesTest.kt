package com.calvitra.android.application.talteTo

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.application.host.applyFor
import com.calvitra.android.click
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A destination that asks for travel dates opens on them; the return date follows the visa's stay, and both are saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's width, so the calendar's day cells lie side by side.
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class TravelDatesTest : AppTest() {
    @Test
    fun theReturnDateFollowsTheStayAndTheDatesAreSaved() {
        val departure = LocalDate.now(ZoneOffset.UTC).plusMonths(1).withDayOfMonth(15)
        var screen = FirstScreen.applyFor("dates@example.com", "VN", "Vietnam").await { "When are you travelling?" in it }
        println("Travel dates show:\n  " + screen.text.joinToString("\n  "))
        screen = screen.click("Change to next month").click(departure.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)))
        val format = DateTimeFormatter.ofPattern("dd MMM, yyyy")
        // Vietnam lets a visitor stay 90 days.
        assertTrue(screen.text.toString(), "Return by: " + departure.plusDays(90).format(format) in screen.text)
        val next = screen.click("Continue").await { "Upload from gallery" in it }
        assertTrue(next.text.toString(), "Upload from gallery" in next.text)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val application = (FirebaseDatabase.getInstance().reference.child(uid).child("applications").get().result.value as Map<*, *>).values.single() as Map<*, *>
        val travel = application["travel"] as Map<*, *>
        val stored = DateTimeFormatter.ofPattern("MMM dd, yyyy")
        assertEquals(listOf(departure, departure.plusDays(90)).map { it.format(stored) }, listOf(travel["departure"], travel["arrival"]))
    }
}
