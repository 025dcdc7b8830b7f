package com.calvitra.android.ui.document.addUpdateDocument

import com.calvitra.android.AppTest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calvitra.android.FirstScreen
import com.calvitra.android.R
import com.calvitra.android.click
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A file picked on the upload screen goes to storage and joins the Profile tab's documents. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddUpdateDocumentTest : AppTest() {
    @Test
    fun aPickedFileIsUploadedAndListed() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("add-document@example.com", "secret-1")
        val activity = FirstScreen.launch().activity
        activity.findViewById<View>(R.id.profileFragment).performClick()
        var screen = FirstScreen.of(activity).await { "No Documents Added" in it }.click("Upload document")
        println("Upload screen shows:\n  " + screen.text.joinToString("\n  "))
        // The screen's button (its title is the same words) opens the system's file picker.
        buttonShowing(screen, "Upload document").config[SemanticsActions.OnClick].action!!()
        FirstScreen.of(activity)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertTrue(picker.intent.action, picker.intent.action == Intent.ACTION_GET_CONTENT)
        val picked = File(activity.filesDir, "visa-photo.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        screen = FirstScreen.of(activity).await { it.any { t -> t.endsWith("visa-photo.jpg") } }
        println("After the upload:\n  " + screen.text.joinToString("\n  "))
        assertTrue(screen.text.toString(), "My Documents" in screen.text && screen.text.any { it.endsWith("/visa-photo.jpg") })
    }

    private fun buttonShowing(screen: FirstScreen, text: String): SemanticsNode {
        val nodes = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes.add(node); node.children.forEach(::walk) }
        fun views(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(screen.activity.window.decorView)
        return nodes.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } }
    }
}
