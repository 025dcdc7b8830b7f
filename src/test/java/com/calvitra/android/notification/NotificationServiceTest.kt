package com.calvitra.android.notification

import com.calvitra.android.AppTest
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The messaging service keeps its new token and shows a message's title and body on the visa channel. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest : AppTest() {
    @Test
    fun aTokenIsKeptAndAMessageIsShown() {
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        val settings = service.notificationRepository!!
        val token = runBlocking {
            repeat(50) { settings.dataStore(settings.context).data.first()[settings.firebaseFcmToken]?.let { return@runBlocking it }; Thread.sleep(100) }
            null
        }
        assertEquals("fcm-token-1", token)

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Visa approved")
            putString("gcm.n.body", "Your Singapore visa is ready")
        }))
        val shown = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(NotificationService.CHANNEL_ID, shown.channelId)
        assertEquals("Visa approved", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your Singapore visa is ready", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
