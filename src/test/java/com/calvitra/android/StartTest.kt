package com.calvitra.android

import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: a new user reaches the intro, a signed-in user reaches home. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    private fun startDestination(screen: FirstScreen): Int {
        val host = (screen.activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.navController.currentDestination!!.id
    }

    @Test
    fun newUserReachesIntro() {
        FirebaseAuth.getInstance().signOut()
        val screen = FirstScreen.launch()
        assertTrue(RuntimeEnvironment.getApplication() is CalvitraApplication)
        assertEquals(R.id.introFragment, startDestination(screen))
        assertTrue(screen.text.toString(), screen.text.contains("Get started"))
    }

    @Test
    fun signedInUserReachesHome() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("start@example.com", "secret-1")
        assertTrue(auth.currentUser?.isAnonymous == false)
        val screen = FirstScreen.launch()
        assertEquals(R.id.homeFragment, startDestination(screen))
    }
}
