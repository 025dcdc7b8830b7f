package app.main

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A user whose record is a B2B account is told the app does not support it, and logs out. */
@RunWith(RobolectricTestRunner::class)
class B2bAccountTest : AppTest() {
    @Test
    fun aB2bAccountIsToldAndLogsOut() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("agent@example.com", "secret-1")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseDatabase.getInstance().reference.child(uid).child("account_type").setValue("b2b")
        val screen = FirstScreen.launch().await { "This app does not support b2b accounts." in it }
        assertTrue(screen.text.toString(), "This app does not support b2b accounts." in screen.text)
        screen.click("Logout")
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(screen.activity.isFinishing)
        assertEquals(screen.activity.intent.component, shadowOf(screen.activity).nextStartedActivity.component)
    }
}
