package com.calvitra.android.application.afcReschedule

import android.location.Address
import android.location.Geocoder
import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.graph
import com.calvitra.android.RNHelper
import com.calvitra.android.click
import com.calvitra.android.type
import com.calvitra.android.ui.main.MainActivity
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactApplicationContext
import com.google.firebase.auth.FirebaseAuth
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.GraphicsMode

/** Job F13: from the visa tracker the user moves the passport pickup to the place on the map, which the server saves. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickupAddressTest : AppTest() {
    @Test
    @Config(shadows = [IndiranagarGeocoder::class])
    fun theAddressAtThePinIsSavedAsTheNewPickupAddress() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("pickup@example.com", "secret-1")
        val start = FirstScreen.launch()
        val id = runBlocking { graph.createAppRepository().apply("IN", "IN", "JP", false) }.applicationId
        // The visa tracker's status screen, where the status page hands an application over.
        (start.activity as MainActivity).switchToVisaStatusGraph(id)
        val tracker = FirstScreen.of(start.activity)
        // The tracker's screen runs in React Native, whose "Change pickup address" calls this native module.
        val host = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost
        host.reactInstanceManager.packages.flatMap { it.createNativeModules(ReactApplicationContext(tracker.activity)) }
            .filterIsInstance<RNHelper>().single().changePickupAddress(id)
        val map = FirstScreen.of(tracker.activity).await { "Use current location" in it }.click("Use current location")
            .await { "Enter Complete Address" in it }
        println("Map step shows:\n  " + map.text.joinToString("\n  "))
        // The pin's place fills city, state and pin code; the typed lines go with them.
        map.type("12 MG Road", 0).type("Indiranagar", 1).click("Save Address").await { "Enter Complete Address" !in it }
        @Suppress("UNCHECKED_CAST")
        val address = (server.LocalServer.store.get("applications", id)!!["afc_pickup"] as Map<String, Any?>)["address"] as Map<String, Any?>
        assertEquals(listOf("12 MG Road", "Indiranagar", "Bengaluru", "Karnataka", "560038"),
            listOf(address["address1"], address["address2"], address["city"], address["state"], address["pincode"]))
    }
}

/** The device's geocoder in the F13 test: the place under the map's pin. */
@Implements(Geocoder::class)
class IndiranagarGeocoder {
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int) = listOf(Address(Locale.US).apply {
        latitude = lat; longitude = lng; locality = "Bengaluru"; adminArea = "Karnataka"; postalCode = "560038"
    })
}
