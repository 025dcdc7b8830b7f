package com.calvitra.android.ui.main

import com.calvitra.android.AppTest
import android.content.Intent
import android.net.Uri
import com.calvitra.android.FirstScreen
import com.calvitra.android.R
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.ActivityUtils

/** An invite link opens the intro for a new user, with the link's last segment as the referrer. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest : AppTest() {
    @Test
    fun anInviteLinkKeepsItsReferrerOnTheIntro() {
        FirebaseAuth.getInstance().signOut()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://calvitra.example/invite/abc123"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val screen = FirstScreen.of(Robolectric.buildActivity(MainActivity::class.java, link).setup().get())
        val entry = ActivityUtils.navController(screen.activity as MainActivity).currentBackStackEntry!!
        assertEquals(R.id.introFragment, entry.destination.id)
        assertEquals("abc123", entry.arguments?.getString("referrer_id"))
        assertTrue(screen.text.toString(), "Get started" in screen.text)
    }
}
