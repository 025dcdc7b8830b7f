package com.calvitra.android.explore.ui.detail

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.R
import com.calvitra.android.click
import com.calvitra.android.fragments
import com.calvitra.android.notification.NotificationService
import com.google.firebase.auth.FirebaseAuth
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A destination's card on the explore tab opens its country page, whose Apply starts the application. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CountryDetailTest : AppTest() {
    @Test
    fun countryPageAppliesForItsDestination() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("clp@example.com", "secret-1")
        // The device's messaging token arrives as on a phone; the ETA request carries it.
        Robolectric.buildService(NotificationService::class.java).create().get().onNewToken("fcm-token-1")
        val activity = FirstScreen.launch().activity as FragmentActivity
        activity.findViewById<android.view.View>(R.id.exploreFragment).performClick()
        val page = FirstScreen.of(activity).await { "Australia" in it }.click("Australia").await { it.any { t -> t.startsWith("Visa on") } }
        println("Country page shows:\n  " + page.text.joinToString("\n  "))
        val detail = fragments(activity.supportFragmentManager).filterIsInstance<CountryDetailFragment>().single()
        assertTrue(page.text.toString(), "Australia" in page.text)
        // Australia's visa takes 20 days on the local server.
        val eta = DateTimeFormatter.ofPattern("dd MMM").format(LocalDateTime.now().plusDays(20))
        assertTrue(page.text.toString(), page.text.any { it.startsWith("Visa on $eta") })
        val nav = NavHostFragment.findNavController(detail)
        page.click("Apply now")
        assertEquals(R.id.pinCodeWebViewFragment, nav.currentDestination?.id)
        assertEquals("AU", nav.currentBackStackEntry?.arguments?.getString("destination_country_code"))
    }
}
