package com.calvitra.android.application.photo

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.application.host.applyFor
import com.calvitra.android.application.host.passPhotoStep
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A photo picked from the gallery is previewed, confirmed, stored with the application, and the flow moves on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoStepTest : AppTest() {
    @Test
    fun aGalleryPhotoIsStoredAndThePassportStepFollows() {
        val screen = FirstScreen.applyFor("photo@example.com", "SG", "Singapore").passPhotoStep().await { "Please scan the front of your passport" in it }
        println("After the photo step:\n  " + screen.text.joinToString("\n  "))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val application = (FirebaseDatabase.getInstance().reference.child(uid).child("applications").get().result.value as Map<*, *>).values.single() as Map<*, *>
        assertEquals("$uid/photo.jpg", (application["photo"] as Map<*, *>)["storageLocation"])
        assertTrue(screen.text.toString(), "Please scan the front of your passport" in screen.text)
    }
}
