package com.calvitra.android.quameria

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.calvitra.android.AppTest
import com.calvitra.android.FirstScreen
import com.calvitra.android.click
import com.calvitra.android.graph
import com.calvitra.android.visaStatus.openVisaStatus
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A checklist document of the appointment page takes a picked file, uploads it and saves it on the application. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UploadDocTest : AppTest() {
    @Test
    fun aPickedFileIsUploadedAndSavedOnTheDocument() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("upload-doc@example.com", "secret-1")
        val start = FirstScreen.launch()
        val id = runBlocking { graph.createAppRepository().apply("IN", "IN", "GB", false) }.applicationId
        val user = FirebaseDatabase.getInstance().reference.child(auth.currentUser!!.uid)
        user.child("passport").setValue(mapOf("firstName" to "Asha", "lastName" to "Rao", "nationalityCountryCode" to "IN"))
        user.child("applications").child(id).child("quameriaPersona").setValue("self")
        val upload = start.openVisaStatus(id).await { "bank statement" in it }.click("bank statement").await { "Add file" in it }
        println("Upload page shows:\n  " + upload.text.joinToString("\n  "))
        val file = File(upload.activity.cacheDir, "statement.pdf").apply { writeText("%PDF-1.4 statement") }
        upload.click("Add file")
        val pick = shadowOf(upload.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(upload.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val uploaded = FirstScreen.of(upload.activity).await { "Uploaded" in it }
        println("After picking:\n  " + uploaded.text.joinToString("\n  "))
        val back = uploaded.click("Confirm").await { "Download packet" in it }
        val saved = user.child("applications").child(id).child("documents").child("bank_statement").get().result.value as List<*>
        assertEquals("statement.pdf", (saved.single() as Map<*, *>)["fileName"])
        assertTrue(back.text.toString(), "Download packet" in back.text)
    }
}
