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
import android.location.Address
import android.location.Geocoder
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

/** The forex card's jobs, reached as the visa tracker's "global card" action opens the forex host. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForexTest : AppTest() {
    private lateinit var applicationId: String

    /** The visa tracker of a new application, and the forex host it opens as its card action does. */
    private fun forexHome(withAddress: Boolean = false): FirstScreen {
        // The bank step's pay button keeps a spinner composed: frames come with the looper's clock, not ahead of it.
        ShadowChoreographer.setPaused(true)
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("forex@example.com", "secret-1")
        applicationId = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }.applicationId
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

    /** The forex host opens on the card home with the card of the application. */
    @Test
    fun theForexHomeShowsTheCard() {
        val screen = forexHome()
        println("Forex home shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), "Forex card for Singapore" in screen.text)
        assertTrue(screen.text.toString(), "Status: ordered" in screen.text)
    }

    /** Loading money shows the rate, charges and rupee total the server works out for the typed amount. */
    @Test
    fun loadingMoneyShowsTheChargesOfTheAmount() {
        val screen = forexHome().click("Load money").await { "AED" in it }.click("AED").type("100")
            .await { it.any { t -> t.startsWith("You pay") } }
        println("Load money shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), "1 AED = ₹22.65" in screen.text)
        assertTrue(screen.text.toString(), "₹2265.00" in screen.text)
        assertTrue(screen.text.toString(), "You pay ₹2269.08" in screen.text)
    }

    /** With an address on file the load goes to the bank step; Cashfree's checkout leaves it unpaid. */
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

    /** Without an address on file "Load card" asks for one (its State menu lists the origin's states); the address
     *  confirmed on the map goes to the server with the pin's point, and "Load card" then goes on to the bank step. */
    @Test
    @Config(shadows = [MgRoadGeocoder::class])
    fun theDeliveryAddressConfirmedOnTheMapIsSavedForTheCard() {
        val form = forexHome().click("Load money").await { "USD" in it }.type("50")
            .await { it.any { t -> t.startsWith("You pay") } }.click("Load card").await { "Save Address" in it }
        // The menu is a popup over the window: picking from it is what shows the states are there.
        val filled = form.click("State").click("Karnataka").type("12 MG Road", 0).type("Indiranagar", 1).type("Bengaluru", 2).type("560038", 3)
        // The form goes on to the map, and only then does the geocoder answer, as a device's does over the network: the map
        // reports its first centre before its pin moves to the place found for the address. Its sheet then confirms it.
        val map = filled.click("Save Address")
        MgRoadGeocoder.answer.countDown()
        val found = FirstScreen.of(map.await { MgRoadGeocoder.asked }.activity)
        val saved = found.click("Save Address").await { "Load card" in it }
        val card = server.LocalServer.store.get("cards", "${FirebaseAuth.getInstance().currentUser!!.uid}_$applicationId")!!
        @Suppress("UNCHECKED_CAST") val address = card["current_address"] as Map<String, Any?>
        println("Saved address: $address")
        assertTrue(address.toString(), address["address_1"] == "12 MG Road" && address["state"] == "Karnataka" && address["pincode"] == "560038")
        assertTrue(address.toString(), address["lat"] == 12.9756 && address["lng"] == 77.6066)
        val banks = saved.click("Load card").await { "Search Your Bank" in it }
        assertTrue(banks.text.toString(), "Search Your Bank" in banks.text)
    }

    /** The compare action lists the other providers' rates that the server quotes for the card's first currency. */
    @Test
    fun comparingRatesListsTheProvidersRates() {
        val screen = forexHome().click("Compare exchange rates").await { "Bank A" in it }
        println("Compare rates shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), "Compare rates (2)" in screen.text)
        assertTrue(screen.text.toString(), "₹86.11" in screen.text && "Bank B" in screen.text && "₹87.36" in screen.text)
    }

    /** In bank hours the KYC screen's redirect opens the video KYC link the server hands out for the card. */
    @Test
    fun videoKycOpensTheCardsKycLink() {
        val screen = videoKyc(hour = 12).click("Redirect to bank website")
        println("Video KYC shows:\n  " + screen.text.joinToString("\n  "))
        val link = viewed().single()
        assertTrue(link, server.LocalServer.store.list("cards").any { link.endsWith("/kyc/${it["id"]}") })
    }

    /** The KYC redirect's rule: outside 9 am to 6 pm the redirect only tells the bank's KYC hours and opens nothing. */
    @Test
    fun videoKycOutsideBankHoursShowsTheTimings() {
        val screen = videoKyc(hour = 20).click("Redirect to bank website").await { "V-KYC Timings" in it }
        assertTrue(screen.text.toString(), "KYC is only available from 9AM to 6PM" in screen.text)
        assertTrue(viewed().isEmpty())
    }

    /** The forex home's "Complete video KYC", on a device whose clock shows [hour]. */
    private fun videoKyc(hour: Int): FirstScreen {
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(hour - LocalTime.now(ZoneOffset.UTC).hour + 12, 24) - 12)))
        return forexHome().click("Complete video KYC").await { "Bank KYC Hours" in it }
    }

    /** The addresses the app has opened in a browser so far. */
    private fun viewed() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .filter { it.action == Intent.ACTION_VIEW }.map { it.dataString!! }.toList()
}

/** The device's geocoder in the delivery address test: it finds the place of the typed delivery address. */
@Implements(Geocoder::class)
class MgRoadGeocoder {
    @Implementation
    fun getFromLocationName(name: String, max: Int, lowerLat: Double, lowerLng: Double, upperLat: Double, upperLng: Double, listener: Geocoder.GeocodeListener) {
        answer.await(1, TimeUnit.MINUTES)
        listener.onGeocode(listOf(Address(Locale.US).apply { latitude = 12.9756; longitude = 77.6066 }).filter { "12 MG Road" in name })
        asked = true
    }

    companion object {
        /** Opened by the test once the map is up: until then a lookup waits, as one over the network does. */
        val answer = CountDownLatch(1)

        /** Whether the app has looked the typed address up yet: the map's point comes from that lookup, off the main thread. */
        @Volatile
        var asked = false
    }
}
