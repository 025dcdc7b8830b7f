package app.auth.requestphone

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.signUpWithEmail
import com.calvitra.android.type
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A user who signed up without a phone number gives one, and it is stored on the user's record. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RequestPhoneTest : AppTest() {
    @Test
    fun phoneNumberIsSavedToTheUsersRecord() {
        FirebaseAuth.getInstance().signOut()
        FirstScreen.signUpWithEmail("phone@example.com", "secret-1").await { "Add your phone number" in it }
            .type("9876543210").click("Continue")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val record = FirebaseDatabase.getInstance().reference.child(uid).child("phoneNumber").get().result.value
        assertEquals("+91 98765 43210", record)
    }
}
