package com.calvitra.android.bolo

import com.calvitra.android.AppTest
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.webkit.WebView
import app.lorrira.ui.OpenBoloView
import com.calvitra.android.FirstScreen
import com.calvitra.android.R
import com.calvitra.android.fragments
import com.calvitra.android.graph
import com.calvitra.android.ui.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** F4: the assistant page opens for the user's application with their ID token, and an invoice it hands over is saved to Downloads. */
@RunWith(RobolectricTestRunner::class)
class AssistantFeedTest : AppTest() {
    @Test
    fun theAssistantOpensSignedInAndSavesTheInvoiceItSends() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("feed@example.com", "secret-1")
        val user = auth.currentUser!!
        val applicationId = runBlocking { graph.createAppRepository().apply("IN", "IN", "SG", false) }.applicationId
        val activity = FirstScreen.launch().activity as MainActivity
        activity.switchToVisaStatusGraph(applicationId)
        FirstScreen.of(activity)
        // What the tracker's page asks through RNHelper.openBoloView.
        EventBus.getDefault().post(OpenBoloView(user.uid, applicationId))
        FirstScreen.of(activity)
        val webView = fragments(activity.supportFragmentManager).filterIsInstance<BoloWebviewFragment>().single().requireView().findViewById<WebView>(R.id.webview)
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals(listOf(user.uid, applicationId, user.getIdToken(false).result.token, "chat_supported,fc_residence,fc_profile,fc_cadence,invoices"),
            listOf("uid", "applicationId", "token", "features").map(page::getQueryParameter))
        // The phone's Downloads folder, where the first file saved lands.
        val downloads = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), downloads)
        val pdf = Base64.encodeToString("%PDF-1.4 invoice INV-7".toByteArray(), Base64.NO_WRAP)
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidInterface")
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge,
            """{"action":"DOWNLOAD_INVOICE","data":{"invoiceNumber":"INV-7","invoiceDocumentFile":"$pdf","invoiceDocumentType":"application/pdf"}}""")
        FirstScreen.of(activity)
        val saved = shadowOf(activity.contentResolver).insertStatements.single().contentValues
        assertEquals("INV-7.pdf" to "application/pdf", saved.getAsString("_display_name") to saved.getAsString("mime_type"))
        assertEquals("%PDF-1.4 invoice INV-7", downloads.toString())
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("INV-7.pdf", notification.extras.getString(Notification.EXTRA_TITLE))
    }
}
