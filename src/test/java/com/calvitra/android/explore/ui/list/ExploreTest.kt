package com.calvitra.android.explore.ui.list

import com.calvitra.android.AppTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.calvitra.android.FirstScreen
import com.calvitra.android.fragments
import com.calvitra.android.nodes
import com.calvitra.android.R
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The explore tab lists the server's destinations and narrows them by the search text. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest : AppTest() {
    @Test
    fun searchNarrowsTheDestinations() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("explore@example.com", "secret-1")
        val activity = FirstScreen.launch().activity
        activity.findViewById<android.view.View>(R.id.exploreFragment).performClick()
        // The list comes from the server and is laid out a frame later: read the screen twice.
        FirstScreen.of(activity)
        var screen = FirstScreen.of(activity)
        println("Explore shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), screen.text.containsAll(listOf("United Arab Emirates", "Singapore")))

        val explore = fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<ExploreFragment>().first()
        val compose = generateSequence(explore.requireView()) { (it as? android.view.ViewGroup)?.getChildAt(0) }.filterIsInstance<ViewRootForTest>().first()
        val field = nodes(compose.semanticsOwner.unmergedRootSemanticsNode).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("jap"))
        screen = FirstScreen.of(activity)
        println("After searching \"jap\":\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.contains("Japan"))
        assertFalse(screen.text.contains("Singapore"))
    }
}
