package com.calvitra.android.auth.ui.phone

import com.calvitra.android.AppTest
import android.accounts.Account
import android.app.Activity
import android.content.Intent
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A new user taps Google on the sign-in screen, picks an account and is signed in as the server's user of that email. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoogleSignInTest : AppTest() {
    @Test
    fun thePickedGoogleAccountSignsIn() {
        FirebaseAuth.getInstance().signOut()
        GoogleSignIn.account = GoogleSignInAccount.fromAccount(Account("traveler@example.com", "com.google"))
        val screen = FirstScreen.launch().click("Get started").click("Continue with Google")
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent())
        val after = FirstScreen.of(screen.activity).await { "Add your phone number" in it }
        assertEquals(server.LocalServer.store.get("users", "traveler@example.com")!!["uid"], FirebaseAuth.getInstance().currentUser?.uid)
        assertTrue(after.text.toString(), "Add your phone number" in after.text)
    }
}
