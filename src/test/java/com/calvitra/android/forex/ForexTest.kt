package com.calvitra.android.forex

import com.calvitra.android.AppTest
import app.lorrira.ui.Forex
import com.calvitra.android.FirstScreen
import com.calvitra.android.graph
import com.calvitra.android.click
import com.calvitra.android.type
import com.calvitra.android.ui.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import forex.model.AddressRequestBody
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** The forex card's jobs, reached as the visa tracker's "global card" action opens the forex host. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForexTest : AppTest() {
    /** The visa tracker of a new application, and the forex host it opens as its card action does. */
    private fun forexHome(withAddress: Boolean = false): FirstScreen {
        // The bank step's pay button keeps a spinner composed: frames come with the looper's clock, not ahead of it.
        ShadowChoreographer.setPaused(true)
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("forex@example.com", "secret-1")
        val applicationId = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }.applicationId
        if (withAddress) runBlocking {
            graph.calvitraApiProvider.get().updateCurrentAddress(auth.currentUser!!.uid,
                AddressRequestBody(applicationId, "12 MG Road", "Indiranagar", "Bengaluru", "Karnataka", "560038", 12.97, 77.64))
        }
        val activity = FirstScreen.launch().activity as MainActivity
        activity.switchToVisaStatusGraph(applicationId)
        FirstScreen.of(activity)
        EventBus.getDefault().post(Forex(auth.currentUser!!.uid, applicationId))
        return FirstScreen.of(activity).await { "Forex card for Singapore" in it }
    }

    /** H1: the forex host opens on the card home with the card of the application. */
    @Test
    fun theForexHomeShowsTheCard() {
        val screen = forexHome()
        println("Forex home shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), "Forex card for Singapore" in screen.text)
        assertTrue(screen.text.toString(), "Status: ordered" in screen.text)
    }

    /** H2: loading money shows the rate, charges and rupee total the server works out for the typed amount. */
    @Test
    fun loadingMoneyShowsTheChargesOfTheAmount() {
        val screen = forexHome().click("Load money").await { "AED" in it }.click("AED").type("100")
            .await { it.any { t -> t.startsWith("You pay") } }
        println("Load money shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), "1 AED = ₹22.65" in screen.text)
        assertTrue(screen.text.toString(), "₹2265.00" in screen.text)
        assertTrue(screen.text.toString(), "You pay ₹2269.08" in screen.text)
    }

    /** H3: with an address on file the load goes to the bank step; Cashfree's checkout leaves it unpaid. */
    @Test
    fun payingThroughTheBankMakesAnOrderThatStaysUnpaid() {
        val banks = forexHome(withAddress = true).click("Load money").await { "USD" in it }.type("50")
            .await { it.any { t -> t.startsWith("You pay") } }.click("Load card").await { "Search Your Bank" in it }
        val screen = banks.click("Search Your Bank").await { "HDFC Bank" in it }.click("HDFC Bank")
            .await { "Pay via Net Banking" in it }.click("Pay via Net Banking")
        println("Bank step shows:\n  " + screen.text.joinToString("\n  "))
        val orders = server.LocalServer.store.list("card_orders")
        @Suppress("UNCHECKED_CAST") val request = orders.single()["request"] as Map<String, Any?>
        assertTrue(request.toString(), request["currency_code"] == "USD" && (request["currency_amount"] as Number).toInt() == 50)
        assertTrue("Payment failed. Please try again." == ShadowToast.getTextOfLatestToast())
        assertTrue(screen.text.toString(), "Pay via Net Banking" in screen.text)
    }

    /** H4: without an address on file "Load card" asks for one; its State menu lists the states of the application's origin. */
    @Test
    fun theDeliveryAddressFormOffersTheOriginsStates() {
        val form = forexHome().click("Load money").await { "USD" in it }.type("50")
            .await { it.any { t -> t.startsWith("You pay") } }.click("Load card").await { "Save Address" in it }
        // The menu is a popup over the window: picking from it is what shows the states are there.
        val filled = form.click("State").click("Karnataka").type("12 MG Road", 0).type("Indiranagar", 1).type("Bengaluru", 2).type("560038", 3)
        println("Filled form shows:\n  " + filled.text.joinToString("\n  "))
        assertTrue(filled.text.toString(), "Karnataka" in filled.text && "12 MG Road" in filled.text && "560038" in filled.text)
    }

    /** H6: the compare action lists the other providers' rates that the server quotes for the card's first currency. */
    @Test
    fun comparingRatesListsTheProvidersRates() {
        val screen = forexHome().click("Compare exchange rates").await { "Bank A" in it }
        println("Compare rates shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), "Compare rates (2)" in screen.text)
        assertTrue(screen.text.toString(), "₹86.11" in screen.text && "Bank B" in screen.text && "₹87.36" in screen.text)
    }
}
