package com.calvitra.android.application.host

import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Applying from a country page creates the application and opens the first step its requirement asks for. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VisaFlowTest : AppTest() {
    @Test
    fun applyingOpensThePhotoStepFirst() {
        val screen = FirstScreen.applyFor("flow@example.com", "SG", "Singapore").await { "Upload from gallery" in it }
        println("Visa flow shows:\n  " + screen.text.joinToString("\n  "))
        // Singapore asks for a photo and the passport: the photo comes first.
        assertTrue(screen.text.toString(), "Keep your face inside the oval for your Singapore visa photo" in screen.text)
        assertTrue("Upload from gallery" in screen.text)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val applications = FirebaseDatabase.getInstance().reference.child(uid).child("applications").get().result.value as Map<*, *>
        assertEquals(1, applications.size)
    }
}
