package com.calvitra.android.application.ixtaRel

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A trip to Germany takes France in as well: France's application is made as a child of Germany's. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's width, so the calendar's day cells lie side by side.
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class IxtaRelCountryTest : AppTest() {
    @Test
    fun aCountryAddedToTheTripGetsItsOwnApplication() {
        var screen = FirstScreen.applyFor("multi@example.com", "DE", "Germany").await { "When are you travelling?" in it }
        val departure = LocalDate.now(ZoneOffset.UTC).plusMonths(1).withDayOfMonth(15)
        screen = screen.click("Change to next month").click(departure.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US))).click("Continue")
            .await { "Add new places to your itinerary" in it && "France" in it }
        println("Multi-country trip shows:\n  " + screen.text.joinToString("\n  "))
        screen = screen.click("France").click("Continue").await { "Add new places to your itinerary" !in it }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val applications = FirebaseDatabase.getInstance().reference.child(uid).child("applications").get().result.value as Map<*, *>
        val (parent, child) = applications.values.map { it as Map<*, *> }.partition { it["ixtaRelParentApplicationId"] == null }.let { it.first.single() to it.second.single() }
        assertEquals(parent["applicationId"], child["ixtaRelParentApplicationId"])
        assertEquals("FR", (child["country"] as Map<*, *>)["countryCode"])
        assertEquals(listOf(child["applicationId"]), parent["ixtaRelChildrenApplicationIds"])
    }
}
