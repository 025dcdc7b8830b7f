package com.calvitra.android.ui.home

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.graph
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab's jobs, from the start as a signed-in user meets them. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppTest() {
    /** The dashboard offers to resume the application the user started, with its destination. */
    @Test
    fun dashboardOffersTheStartedApplication() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("home@example.com", "secret-1")
        runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }
        val screen = FirstScreen.launch().await { "Continue your application" in it }
        assertTrue(screen.text.toString(), "Continue your application" in screen.text)
        assertTrue(screen.text.toString(), "Singapore" in screen.text)
    }
}
