package com.calvitra.android.ui.contactSupport

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.postCheckout.paidApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Home's customer service banner opens the page of the support team member assigned to the user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactSupportTest : AppTest() {
    @Test
    fun theBannerShowsTheAssignedExpert() {
        val (home, _) = FirstScreen.paidApplication("support@example.com", "SG", "Singapore")
        FirebaseDatabase.getInstance().reference.child(FirebaseAuth.getInstance().currentUser!!.uid).child("linear_poc").setValue("cora@support.example")
        val page = home.click("Customer Service Expert").await { "Cora Lind" in it }
        println("Support page shows:\n  " + page.text.joinToString("\n  "))
        assertTrue(page.text.toString(), "2000+ tickets solved, loves France" in page.text)
        assertTrue(page.text.toString(), "cora@support.example" in page.text)
    }

    /** With no email app on the device, tapping the expert's email says so and the page stays open. */
    @Test
    fun theEmailLinkWithoutAnEmailAppSaysSo() {
        val (home, _) = FirstScreen.paidApplication("nomail@example.com", "SG", "Singapore")
        FirebaseDatabase.getInstance().reference.child(FirebaseAuth.getInstance().currentUser!!.uid).child("linear_poc").setValue("cora@support.example")
        val page = home.click("Customer Service Expert").await { "Cora Lind" in it }
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val after = page.click("cora@support.example")
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast())
        assertTrue(after.text.toString(), "Cora Lind" in after.text)
    }
}
