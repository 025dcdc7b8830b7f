package com.calvitra.android.ui.home

import com.calvitra.android.AppTest
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calvitra.android.FirstScreen
import com.calvitra.android.graph
import com.calvitra.android.fragments
import com.calvitra.android.nodes
import com.calvitra.android.R
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tap on home's resume card reopens the application the user started in the visa application host. */
@RunWith(RobolectricTestRunner::class)
class ResumeApplicationTest : AppTest() {
    @Test
    fun resumeCardOpensTheStartedApplication() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("resume@example.com", "secret-1")
        val started = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }.applicationId
        val activity = FirstScreen.launch().await { "Continue your application" in it }.activity as FragmentActivity
        val home = fragments(activity.supportFragmentManager).filterIsInstance<HomeFragment>().single()
        val owner = generateSequence(home.requireView()) { (it as? android.view.ViewGroup)?.getChildAt(0) }.filterIsInstance<ViewRootForTest>().first()
        val all = nodes(owner.semanticsOwner.unmergedRootSemanticsNode)
        val title = all.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Continue your application" } == true }
        generateSequence(title) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // The tap comes back through the home state and navigates; the host's own content is the visa flow's, not read here.
        shadowOf(Looper.getMainLooper()).idle()
        val navController = NavHostFragment.findNavController(home)
        assertEquals(R.id.visaTravellerFormFragment, navController.currentDestination?.id)
        assertEquals(started, navController.currentBackStackEntry?.arguments?.getString("visa_application_id"))
    }
}
