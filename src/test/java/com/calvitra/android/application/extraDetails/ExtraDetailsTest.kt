package com.calvitra.android.application.extraDetails

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.application.host.applyFor
import com.calvitra.android.click
import com.calvitra.android.type
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Cambodia's extra questions: a blank required answer is refused, the answers given are stored with the application. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExtraDetailsTest : AppTest() {
    @Test
    fun answersAreStoredWithTheApplication() {
        var screen = FirstScreen.applyFor("extra@example.com", "KH", "Cambodia").await { "Port of entry" in it }
        println("Extra details show:\n  " + screen.text.joinToString("\n  "))
        screen = screen.click("Continue")
        assertTrue(screen.text.toString(), "This info is required" in screen.text)
        screen = screen.type("Phnom Penh International Airport", 0).click("Continue").await { "Port of entry" !in it }
        println("After answering:\n  " + screen.text.joinToString("\n  "))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val application = (FirebaseDatabase.getInstance().reference.child(uid).child("applications").get().result.value as Map<*, *>).values.single() as Map<*, *>
        val answers = ((application["additionalQuestions"] as Map<*, *>)[uid] as List<*>).associate { (it as Map<*, *>)["key"] to it["answer"] }
        assertEquals(mapOf("port_of_entry" to "Phnom Penh International Airport", "address_in_cambodia" to null), answers)
    }
}
