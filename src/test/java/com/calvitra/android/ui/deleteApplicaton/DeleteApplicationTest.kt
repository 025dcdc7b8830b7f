package com.calvitra.android.ui.deleteApplicaton

import com.calvitra.android.AppTest
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.checkout.models.SuccessResult
import com.calvitra.android.FirstScreen
import com.calvitra.android.R
import com.calvitra.android.click
import com.calvitra.android.fragments
import com.calvitra.android.graph
import com.calvitra.android.ui.home.HomeFragment
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user marks a draft application and deletes it; the screen closes and home no longer offers to resume it. */
@RunWith(RobolectricTestRunner::class)
class DeleteApplicationTest : AppTest() {
    @Test
    fun aMarkedDraftIsDeleted() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("delete@example.com", "secret-1")
        val draft = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }.applicationId!!
        val activity = FirstScreen.launch().await { "Continue your application" in it }.activity as FragmentActivity
        val home = fragments(activity.supportFragmentManager).filterIsInstance<HomeFragment>().single()
        // No navigate call in the code names this screen: it is opened at its destination.
        NavHostFragment.findNavController(home).navigate(R.id.deleteApplicationFragment)
        val list = FirstScreen.of(activity).await { "Singapore" in it }
        println(list.text)
        val after = list.click("Singapore").click("Delete").await { "Delete applications" !in it }
        println(after.text)
        assertEquals(R.id.home_fragment, NavHostFragment.findNavController(home).currentDestination?.id)
        assertFalse(after.text.toString(), "Continue your application" in after.text)
        val stored = runBlocking { graph.createDocumentSyncService().remote.getApplicationById(draft) }
        assertTrue((stored as SuccessResult).data.deleted)
    }
}
