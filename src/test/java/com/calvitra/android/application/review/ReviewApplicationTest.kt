package com.calvitra.android.application.review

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

/** A destination that asks for the full application form shows the answers given so far for review; submitting it moves on to checkout. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ReviewApplicationTest : AppTest() {
    @Test
    fun theReviewShowsTheAnswersAndSubmittingLeadsToCheckout() {
        val departure = LocalDate.now(ZoneOffset.UTC).plusMonths(1).withDayOfMonth(15)
        val screen = FirstScreen.applyFor("review@example.com", "EG", "Egypt").await { "When are you travelling?" in it }
            .click("Change to next month").click(departure.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)))
        val review = screen.click("Continue").await { "Review your application" in it }
        println("Review shows:\n  " + review.text.joinToString("\n  "))
        val shown = DateTimeFormatter.ofPattern("dd MMM, yyyy")
        assertTrue(review.text.toString(), "Egypt" in review.text && departure.format(shown) in review.text && departure.plusDays(30).format(shown) in review.text)
        val next = review.click("Submit application").await { "Pay" in it }
        assertTrue(next.text.toString(), "Pay" in next.text)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val application = (FirebaseDatabase.getInstance().reference.child(uid).child("applications").get().result.value as Map<*, *>).values.single() as Map<*, *>
        assertEquals("submitted", application["status"])
    }
}
