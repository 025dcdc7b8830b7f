package com.calvitra.android.application.passport

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.application.host.applyFor
import com.calvitra.android.application.host.passPhotoStep
import com.calvitra.android.nodes
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Each passport page, pictured with the camera app from the scan screen, is read, stored, and the flow moves on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PassportScanTest : AppTest() {
    /** Taps the page picture (the one clickable without text) and answers the camera app with a picture. */
    private fun FirstScreen.picturePage(): FirstScreen {
        fun roots(v: android.view.View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v)
            else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()
        roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { SemanticsActions.OnClick in it.config && it.children.isEmpty() && SemanticsProperties.Text !in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val request = shadowOf(FirstScreen.of(activity).activity).nextStartedActivityForResult
        assertEquals("android.media.action.IMAGE_CAPTURE", request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)))
        return FirstScreen.of(activity)
    }

    @Test
    fun bothPagesAreStoredAndTheFlowMovesOn() {
        val front = FirstScreen.applyFor("passport@example.com", "SG", "Singapore").passPhotoStep().await { "Please scan the front of your passport" in it }
        val back = front.picturePage().await { "Please scan the back of your passport" in it }
        println("After the front page:\n  " + back.text.joinToString("\n  "))
        assertTrue(back.text.toString(), "Hold your passport to clearly show it’s back page details" in back.text)
        val after = back.picturePage().await { "Please scan the back of your passport" !in it }
        println("After the back page:\n  " + after.text.joinToString("\n  "))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val stored = FirebaseStorage.getInstance().reference.child(uid).listAll().result.items.map { it.name }
        assertTrue(stored.toString(), "passport.jpg" in stored && "passportBackPage.jpg" in stored)
        assertTrue(after.text.toString(), "Please scan the back of your passport" !in after.text)
    }
}
