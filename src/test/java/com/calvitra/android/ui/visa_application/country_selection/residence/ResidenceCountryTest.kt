package com.calvitra.android.ui.visa_application.country_selection.residence

import com.calvitra.android.AppTest
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import app.checkout.models.Country
import app.di3.calvitraPreferenceProvider
import com.calvitra.android.FirstScreen
import com.calvitra.android.graph
import com.calvitra.android.fragments
import com.calvitra.android.R
import com.calvitra.android.ui.home.HomeFragment
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The residence step lists the states of the country the user lives in, from the bundled list. */
@RunWith(RobolectricTestRunner::class)
class ResidenceCountryTest : AppTest() {
    @Test
    fun statesOfTheResidenceCountry() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("residence@example.com", "secret-1")
        runBlocking { graph.calvitraPreferenceProvider.get().setCountry(Country.INDIA) }
        val activity = FirstScreen.launch().activity as FragmentActivity
        // The citizenship step opened from home goes on to the residence step this way (EventCollector case 3).
        val home = fragments(activity.supportFragmentManager).filterIsInstance<HomeFragment>().first()
        home.findNavController().navigate(R.id.countryOfResidenceFragment)
        val screen = FirstScreen.of(activity).await { "Assam" in it }
        println("Residence step shows:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), screen.text.containsAll(listOf("Where do you live?", "Andhra Pradesh", "Assam")))
        assertFalse(screen.text.contains("California"))
    }
}
