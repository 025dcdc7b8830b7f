package com.calvitra.android.ui.visa_application.country_selection.destination

import com.calvitra.android.AppTest
import android.os.Bundle
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.calvitra.android.FirstScreen
import com.calvitra.android.fragments
import com.calvitra.android.nodes
import com.calvitra.android.R
import com.calvitra.android.ui.home.HomeFragment
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The destination picker offers every country but the user's residence, narrowed by the search. */
@RunWith(RobolectricTestRunner::class)
class DestinationCountryTest : AppTest() {
    @Test
    fun searchNarrowsTheDestinationsButNotToTheResidence() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("destination@example.com", "secret-1")
        val activity = FirstScreen.launch().activity as FragmentActivity
        // Home's new-application action (ActionFunction case 5) opens the travel list this way.
        val home = fragments(activity.supportFragmentManager).filterIsInstance<HomeFragment>().first()
        home.findNavController().navigate(R.id.travelListFragment, Bundle().apply { putBoolean("is_from_settings_screen", true) }, null)
        var screen = FirstScreen.of(activity)
        println("Destination picker shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), screen.text.containsAll(listOf("Where are you going?", "India", "Afghanistan")))
        // The residence the settings hold (United States) is not a destination.
        assertFalse(screen.text.contains("United States"))

        val picker = fragments(activity.supportFragmentManager).filterIsInstance<DestinationCountryFragment>().first()
        val owner = generateSequence(picker.requireView()) { (it as? android.view.ViewGroup)?.getChildAt(0) }.filterIsInstance<ViewRootForTest>().first()
        val field = nodes(owner.semanticsOwner.unmergedRootSemanticsNode).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("united"))
        screen = FirstScreen.of(activity)
        println("After searching \"united\":\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.containsAll(listOf("United Kingdom", "United Arab Emirates")))
        assertFalse(screen.text.contains("United States"))
        assertFalse(screen.text.contains("India"))
    }
}
