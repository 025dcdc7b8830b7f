package com.calvitra.android.application.flightHotel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.application.host.applyFor
import com.calvitra.android.click
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A destination that asks for the itinerary takes booking PDFs picked by hand, stores them with the application and moves on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ItineraryUploadTest : AppTest() {
    @Test
    fun anUploadedBookingIsStoredAndCheckoutFollows() {
        val screen = FirstScreen.applyFor("itinerary@example.com", "LK", "Sri Lanka").await { "Add flight or hotel booking" in it }
        println("Itinerary step shows:\n  " + screen.text.joinToString("\n  "))
        screen.click("Add flight or hotel booking")
        val booking = File(screen.activity.cacheDir, "booking.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        val request = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(booking)))
        val picked = FirstScreen.of(screen.activity).await { "booking.pdf" in it }
        assertTrue(picked.text.toString(), "booking.pdf" in picked.text)
        val next = picked.click("Upload").await { "Pay" in it }
        println("After uploading:\n  " + next.text.joinToString("\n  "))
        assertTrue(next.text.toString(), "Pay" in next.text)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val application = (FirebaseDatabase.getInstance().reference.child(uid).child("applications").get().result.value as Map<*, *>).entries.single()
        val uploads = (application.value as Map<*, *>)["surfer_manual_uploads"] as List<*>
        assertEquals(1, uploads.size)
        assertTrue(uploads.toString(), (uploads[0] as String).startsWith("$uid/${application.key}/surfer-manual-reservation-"))
    }
}
