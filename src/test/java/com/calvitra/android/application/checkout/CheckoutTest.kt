package com.calvitra.android.application.checkout

import com.calvitra.android.AppTest
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calvitra.android.ui.home.HomeFragment
import app.checkout.models.ApplicationStep
import com.calvitra.android.FirstScreen
import com.calvitra.android.graph
import com.calvitra.android.fragments
import com.calvitra.android.R
import com.calvitra.android.click
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The checkout of an application whose steps are done, paid through the provider the server picks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutTest : AppTest() {
    @After
    fun customerCancelsAgain() {
        PaymentSheet.testResult = null
    }

    private lateinit var id: String

    /** A Singapore application with every step done, resumed as the home card resumes it: its checkout. */
    private fun checkout(email: String): FirstScreen {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword(email, "secret-1")
        id = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }!!.applicationId
        FirebaseDatabase.getInstance().reference.child(auth.currentUser!!.uid).child("applications").child(id)
            .updateChildren(mapOf("completedSteps" to ApplicationStep.values().filter { it != ApplicationStep.END }.associate { it.name to true }))
        val home = FirstScreen.launch().await { "Continue your application" in it }
        // The resume card's navigate call (app/home/EventCollector, case 0).
        NavHostFragment.findNavController(fragments((home.activity as FragmentActivity).supportFragmentManager).first { it is HomeFragment }).navigate(
            R.id.visaTravellerFormFragment,
            Bundle().apply { putString("visa_application_id", id); putBoolean("is_calvitra_black", false) },
        )
        return FirstScreen.of(home.activity).await { "Pay" in it }
    }

    /** The order's total is the visa and service fee; a payment the customer cancels leaves the order open. */
    @Test
    fun checkoutShowsTheTotalAndStaysOpenWhenThePaymentIsCancelled() {
        val screen = checkout("checkout@example.com")
        println("Checkout shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), "₹3200.0" in screen.text)
        val after = screen.click("Pay")
        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast())
        assertTrue(after.text.toString(), "Pay" in after.text)
        val orders = server.LocalServer.store.list("checkouts").filter { id in it["application_ids"] as List<*> }
        assertTrue(orders.toString(), orders.isNotEmpty() && orders.none { it["paid"] == true })
    }

    /** A payment the provider completes is confirmed by the server, and the submission screen follows. */
    @Test
    fun aPaidCheckoutShowsTheSubmittedApplication() {
        val screen = checkout("paid@example.com")
        PaymentSheet.testResult = PaymentSheetResult.Completed
        val done = screen.click("Pay").await { "Application submitted" in it }
        assertTrue(done.text.toString(), "Application submitted" in done.text)
        assertTrue(done.text.toString(), done.text.any { it.startsWith("Visa expected by ") })
    }

    /** After a paid checkout the rating sheet asks for stars; five stars are kept in the user's review history. */
    @Test
    fun aRatingAfterCheckoutIsKept() {
        val screen = checkout("rater@example.com")
        PaymentSheet.testResult = PaymentSheetResult.Completed
        var sheet = screen.click("Pay").await { "Submit" in it }
        // Each tap fills the first empty star.
        repeat(5) { sheet = sheet.click("☆") }
        sheet.click("Submit").await { "Submit" !in it }
        val history = FirebaseDatabase.getInstance().reference.child(FirebaseAuth.getInstance().currentUser!!.uid)
            .child("playStoreReviewRequestInfo").child("reviewResultHistory").get().result.children.toList()
        assertEquals(listOf(5L), history.map { (it.child("starRating").value as Number).toLong() })
    }

    /** A delivered visa opened from the Profile tab asks for the service fee; once paid, the visa opens. */
    @Test
    fun payingTheServiceFeeUnlocksTheVisa() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("unlock@example.com", "secret-1")
        val activity = FirstScreen.launch().activity
        val uid = auth.currentUser!!.uid
        id = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }!!.applicationId
        val path = "$uid/visa/$id.pdf"
        FirebaseStorage.getInstance().reference.child(path).putBytes("%PDF-1.4\n%%EOF\n".toByteArray())
        FirebaseDatabase.getInstance().reference.child(uid).child("applications").child(id)
            .updateChildren(mapOf("packet" to listOf(path), "visaUnlocked" to false))
        activity.findViewById<android.view.View>(R.id.profileFragment).performClick()
        val unlock = FirstScreen.of(activity).await { "Singapore" in it }.click("Singapore").await { it.any { "₹800" in it } }
        assertTrue(unlock.text.toString(), unlock.text.any { it.startsWith("Pay ₹800 ") })
        PaymentSheet.testResult = PaymentSheetResult.Completed
        val visa = unlock.click("Pay").await { it.containsAll(listOf("Your visa", "Singapore")) }
        assertTrue(visa.text.toString(), visa.text.containsAll(listOf("Your visa", "Singapore")))
        assertTrue(server.LocalServer.store.list("checkouts").any { id in it["application_ids"] as List<*> && it["paid"] == true })
    }
}
