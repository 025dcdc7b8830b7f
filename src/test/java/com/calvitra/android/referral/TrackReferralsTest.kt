package com.calvitra.android.referral

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.graph
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** "Track referrals" on home lists the friend invited, under "Invited" while they have not signed up. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrackReferralsTest : AppTest() {
    @Test
    fun anInvitedFriendShowsAsInvited() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("track@example.com", "secret-1")
        val api = graph.calvitraApiProvider.get()
        runBlocking {
            graph.createAppRepository().apply("IN", "IN", "SG", false)
            val referral = api.getReferralInfo().body()!!.referralCountries.single()
            api.inviteReferral(mapOf("referralId" to referral.referralId, "firstName" to "Ravi Kumar", "phone" to "+919876543210"))
        }
        val screen = FirstScreen.launch().await { "Track referrals" in it }.click("Track referrals").await { "+919876543210" in it }
        println("Track referrals shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), screen.text.containsAll(listOf("Track Referrals", "Invited", "Ravi Kumar", "+919876543210")))
        assertTrue(screen.text.indexOf("Ravi Kumar") < screen.text.indexOf("Signed up on Travelio app"))
    }
}
