package com.calvitra.android.postCheckout

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A paid premium application opens the concierge page from home, whose chat goes to its concierge's WhatsApp. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalvitraBlackTest : AppTest() {
    @Test
    fun thePremiumPageChatsWithTheConcierge() {
        val (home, _) = FirstScreen.paidApplication("black@example.com", "SG", "Singapore", "calvitra_black")
        val page = home.click("Singapore").await { "Your concierge" in it }
        println("Premium page shows:\n  " + page.text.joinToString("\n  "))
        assertTrue(page.text.toString(), "Our concierge contacts you to get you your visa" in page.text)
        page.click("Chat with your concierge")
        assertEquals("https://wa.me/919800000000", shadowOf(page.activity).nextStartedActivity?.dataString)
    }
}
