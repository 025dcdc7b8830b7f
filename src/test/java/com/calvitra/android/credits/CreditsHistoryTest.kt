package com.calvitra.android.credits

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

/** "Credits history" on home's referral card shows the user's credits balance and each credit earned or redeemed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditsHistoryTest : AppTest() {
    @Test
    fun theCreditsPageShowsTheBalanceAndHistory() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("credits@example.com", "secret-1")
        runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }
        // The server's record of the user's credits: one referral reward, part of it spent at checkout.
        server.LocalServer.store.collection("credits")[auth.currentUser!!.uid] = linkedMapOf("current_balance" to 300f, "currency" to "INR",
            "history" to listOf(mapOf("id" to "c1", "created_at" to "2026-12-01", "type" to "referral_reward", "amount" to 500f),
                mapOf("id" to "c2", "created_at" to "2026-12-05", "type" to "checkout_redeem", "amount" to -200f)))
        val screen = FirstScreen.launch().await { "Credits history" in it }.click("Credits history").await { "Credits History" in it }
        println("Credits shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), screen.text.containsAll(listOf("Credits", "₹300", "referral_reward", "2026-12-01", "checkout_redeem", "2026-12-05")))
    }
}
