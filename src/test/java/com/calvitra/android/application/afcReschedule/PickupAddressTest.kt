package com.calvitra.android.application.afcReschedule

import android.location.Address
import android.location.Geocoder
import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.lorrira.trackerModule
import com.calvitra.android.type
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.GraphicsMode

/** From the visa tracker the user moves the passport pickup to the place on the map, which the server saves. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickupAddressTest : AppTest() {
    @Test
    @Config(shadows = [IndiranagarGeocoder::class])
    fun theAddressAtThePinIsSavedAsTheNewPickupAddress() {
        val (tracker, id) = FirstScreen.japanTracker()
        // The tracker's screen runs in React Native, whose "Change pickup address" calls its native module.
        tracker.trackerModule().changePickupAddress(id)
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

/** The device's geocoder in the pickup address test: the place under the map's pin. */
@Implements(Geocoder::class)
class IndiranagarGeocoder {
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int) = listOf(Address(Locale.US).apply {
        latitude = lat; longitude = lng; locality = "Bengaluru"; adminArea = "Karnataka"; postalCode = "560038"
    })
}
