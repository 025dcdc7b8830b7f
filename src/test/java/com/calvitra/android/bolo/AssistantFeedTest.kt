package com.calvitra.android.bolo

import com.calvitra.android.AppTest
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The assistant page opens for the user's application with their ID token, and an invoice it hands over is saved to Downloads. */
@RunWith(RobolectricTestRunner::class)
class AssistantFeedTest : AppTest() {
    @Test
    fun theAssistantOpensSignedInAndSavesTheInvoiceItSends() {
        val assistant = Assistant("feed@example.com")
        val (user, applicationId, activity) = Triple(assistant.user, assistant.applicationId, assistant.activity)
        val page = Uri.parse(shadowOf(assistant.webView).lastLoadedUrl)
        assertEquals(listOf(user.uid, applicationId, user.getIdToken(false).result.token, "chat_supported,fc_residence,fc_profile,fc_cadence,invoices"),
            listOf("uid", "applicationId", "token", "features").map(page::getQueryParameter))
        // The phone's Downloads folder, where the first file saved lands.
        val downloads = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), downloads)
        val pdf = Base64.encodeToString("%PDF-1.4 invoice INV-7".toByteArray(), Base64.NO_WRAP)
        assistant.post("""{"action":"DOWNLOAD_INVOICE","data":{"invoiceNumber":"INV-7","invoiceDocumentFile":"$pdf","invoiceDocumentType":"application/pdf"}}""")
        val saved = shadowOf(activity.contentResolver).insertStatements.single().contentValues
        assertEquals("INV-7.pdf" to "application/pdf", saved.getAsString("_display_name") to saved.getAsString("mime_type"))
        assertEquals("%PDF-1.4 invoice INV-7", downloads.toString())
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("INV-7.pdf", notification.extras.getString(Notification.EXTRA_TITLE))
    }
}
