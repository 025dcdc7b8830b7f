package com.calvitra.android.ui.visa_application.country_selection.citizenship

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

/** The citizenship picker, opened once a destination is picked, narrows the nationalities by the search. */
@RunWith(RobolectricTestRunner::class)
class CitizenshipCountryTest : AppTest() {
    @Test
    fun searchNarrowsTheNationalities() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("citizenship@example.com", "secret-1")
        val activity = FirstScreen.launch().activity as FragmentActivity
        // A picked destination opens the citizenship step this way (EventCollector case 4).
        val home = fragments(activity.supportFragmentManager).filterIsInstance<HomeFragment>().first()
        home.findNavController().navigate(R.id.citizenshipFragment, Bundle().apply { putString("destination_country_code", "JP") }, null)
        var screen = FirstScreen.of(activity)
        println("Citizenship picker shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), screen.text.containsAll(listOf("Your citizenship", "India", "United States")))

        val picker = fragments(activity.supportFragmentManager).filterIsInstance<CitizenshipCountryFragment>().first()
        val owner = generateSequence(picker.requireView()) { (it as? android.view.ViewGroup)?.getChildAt(0) }.filterIsInstance<ViewRootForTest>().first()
        val field = nodes(owner.semanticsOwner.unmergedRootSemanticsNode).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("ind"))
        screen = FirstScreen.of(activity)
        println("After searching \"ind\":\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.containsAll(listOf("India", "Indonesia")))
        assertFalse(screen.text.contains("United States"))
    }
}
