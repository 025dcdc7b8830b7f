package com.calvitra.android.visaStatus

import com.calvitra.android.AppTest
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import app.account2.HelpBottomSheetFragment
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.fragments
import com.calvitra.android.graph
import com.calvitra.android.nodes
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** "Help" on the visa status page opens the help sheet, whose email row writes to the help address. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpSheetTest : AppTest() {
    @Test
    fun theHelpSheetFromTheStatusPageEmailsTheHelpAddress() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("help@example.com", "secret-1")
        val activity = FirstScreen.launch().activity
        val id = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }.applicationId
        FirebaseDatabase.getInstance().reference.child(auth.currentUser!!.uid).child("applications").child(id).child("postCheckout")
            .setValue(mapOf("status" to "submitted", "documents" to mapOf("bank_statement" to mapOf("label" to "Bank statement"))))
        val sheetShown = FirstScreen.of(activity).openVisaStatus(id).await { "Bank statement" in it }.click("Help").await { "Close" in it }
        println("Help sheet shows:\n  " + sheetShown.text.joinToString("\n  "))
        val sheet = fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<HelpBottomSheetFragment>().single()
        // The sheet's first row is the email row.
        val root = ((sheet.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        nodes(root).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        FirstScreen.of(activity)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("help@support.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(fragments(activity.supportFragmentManager).none { it is HelpBottomSheetFragment && it.isAdded && !it.isRemoving })
    }
}
