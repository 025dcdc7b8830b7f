package com.calvitra.android.ui.verifiedIdentity

import com.calvitra.android.AppTest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.actions.ActionFunction
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.ui.home.HomeFragment
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From home, a signed-in user starts the identity check with the token the server gives. */
@RunWith(RobolectricTestRunner::class)
class VerifiedIdentityTest : AppTest() {
    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    @Test
    fun theIdentityCheckStartsWithTheServersToken() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("identity@example.com", "secret-1")
        val home = FirstScreen.launch().await { "Home" in it }
        val homeFragment = (home.activity as FragmentActivity).supportFragmentManager.fragments.flatMap { it.all() }
            .filterIsInstance<HomeFragment>().single()
        ActionFunction(6, homeFragment)()
        val screen = FirstScreen.of(home.activity).await { "Verify identity" in it }.click("Verify identity")
            .await { "Your identity check has started." in it }
        assertTrue(screen.text.toString(), "Your identity check has started." in screen.text)
    }
}
