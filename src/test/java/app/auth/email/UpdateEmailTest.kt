package app.auth.email

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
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
import server.LocalServer

/** A user who signed in by phone is asked for an email; a referred one then sees who gifted them a free visa. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateEmailTest : AppTest() {
    /** Signs in a new user by phone through the intro, the phone screen and the texted code; [beforeCode] runs once the code is sent. */
    private fun signInByPhone(number: String, beforeCode: (phone: String) -> Unit = {}): FirstScreen {
        FirebaseAuth.getInstance().signOut()
        val screen = FirstScreen.launch().click("Get started").type(number).click("Send OTP")
        val session = LocalServer.store.list("otp_sessions").first { (it["phone"] as String).filter(Char::isDigit).endsWith(number) }
        beforeCode(session["phone"] as String)
        return screen.type(session["otp"] as String).await { "Add your email" in it }
    }

    @Test
    fun phoneUserAddsTheirEmail() {
        val screen = signInByPhone("9876543220").type("traveller@example.com").click("Continue").await { "Settings" in it }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals("traveller@example.com", FirebaseDatabase.getInstance().reference.child(uid).child("userEmail").get().result.value)
        assertTrue(screen.text.toString(), "Settings" in screen.text)
    }

    @Test
    fun referredUserSeesTheirGift() {
        val screen = signInByPhone("9876543221") { phone ->
            // The referrer invited this number to a free visa for Singapore.
            LocalServer.store.put("users", phone, linkedMapOf("uid" to "referee-1", "phone" to phone, "providers" to mutableListOf("phone")))
            LocalServer.store.put("users", "asha@example.com", linkedMapOf("uid" to "referrer-1", "email" to "asha@example.com", "firstName" to "Asha"))
            LocalServer.store.put("referrals", "referrer-1_SG", linkedMapOf("id" to "ref-1", "country" to "SG", "used" to false, "uid" to "referrer-1",
                "activeInvite" to mapOf("id" to "invite-1", "used" to false, "referee" to mapOf("id" to "referee-1", "phone" to phone))))
        }.type("referee@example.com").click("Continue").await { "Asha gifted you a free visa" in it }
        println("Claim shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), "Asha gifted you a free visa" in screen.text)
        assertTrue(screen.text.toString(), screen.text.any { "Singapore" in it })
    }
}
