package app.account2

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The settings sheet shows the user's settings and signs the user out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest : AppTest() {
    @Test
    fun settingsSheetSignsTheUserOut() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("settings@example.com", "secret-1")
        val sheet = FirstScreen.launch().await { "Settings" in it }.click("Settings").await { "Log out" in it }
        assertTrue(sheet.text.toString(), sheet.text.any { it.startsWith("Currency") })
        val home = sheet.click("Log out")
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The app restarts its activity: the new one opens on the intro.
        assertTrue(home.activity.isFinishing)
        assertEquals(home.activity.intent, shadowOf(home.activity).nextStartedActivity)
        val start = FirstScreen.launch().await { "Get started" in it }
        assertTrue(start.text.toString(), "Get started" in start.text)
    }
}
