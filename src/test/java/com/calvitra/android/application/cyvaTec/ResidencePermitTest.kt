package com.calvitra.android.application.cyvaTec

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.application.host.applyFor
import com.calvitra.android.click
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A destination that asks for the residence permit takes a photo of it from the gallery, scans and stores it, and moves on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResidencePermitTest : AppTest() {
    @Test
    fun theUploadedPermitIsStoredAndCheckoutFollows() {
        val screen = FirstScreen.applyFor("permit@example.com", "OM", "Oman").await { "Upload your residence permit" in it }
        println("Residence permit step shows:\n  " + screen.text.joinToString("\n  "))
        screen.click("Upload from gallery")
        val permit = File(screen.activity.cacheDir, "permit.jpg")
        permit.outputStream().use { Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val request = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(permit)))
        val picked = FirstScreen.of(screen.activity).await { "Submit" in it }
        val next = picked.click("Submit").await { "Pay" in it }
        println("After submitting:\n  " + next.text.joinToString("\n  "))
        assertTrue(next.text.toString(), "Pay" in next.text)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertTrue(FirebaseStorage.getInstance().reference.child("$uid/cyvaTec.jpg").downloadUrl.isSuccessful)
    }
}
