package com.calvitra.android.auth.ui.otp

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.type
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.LocalServer

/** A new user signs in from the intro with a phone number and the OTP the server texted to it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneOtpTest : AppTest() {
    @Test
    fun theTextedCodeSignsTheNumberIn() {
        FirebaseAuth.getInstance().signOut()
        val otp = FirstScreen.launch().click("Get started").type("9876543210").click("Send OTP")
            .await { it.any { t -> t.startsWith("Enter the code sent to") } }
        val session = LocalServer.store.collection("otp_sessions").values.single()
        val after = otp.type(session["otp"] as String).await { "Add your email" in it }
        assertEquals(LocalServer.store.get("users", session["phone"] as String)!!["uid"], FirebaseAuth.getInstance().currentUser?.uid)
        assertTrue(after.text.toString(), "Add your email" in after.text)
    }
}
