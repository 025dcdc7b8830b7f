package app.ui6

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.signUpWithEmail
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A new user signs up from the intro with an email and a password. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmailPasswordTest : AppTest() {
    @Test
    fun newUserSignsUpWithEmailAndPassword() {
        FirebaseAuth.getInstance().signOut()
        val screen = FirstScreen.signUpWithEmail("new@example.com", "secret-1").await { "Add your phone number" in it }
        assertEquals("new@example.com", FirebaseAuth.getInstance().currentUser?.email)
        assertTrue(screen.text.toString(), "Add your phone number" in screen.text)
    }
}
