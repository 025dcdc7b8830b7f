/*
 * Receives Firebase Cloud Messaging pushes. Freshchat messages go to the Freshchat SDK, and other
 * messages with both a title and a body are shown as high-priority notifications. Dependencies are
 * injected by hand in onCreate through a lazily built Hilt service component, which supplies the
 * preference store and the coroutine scope. onCreate must therefore run before onNewToken, which
 * uses that scope to send a refreshed token off the main thread.
 */
package com.calvitra.android.notification

import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.checkout.models.SettingsStore
import app.di3.ServiceComponent
import app.di3.calvitraPreferenceProvider
import app.log2.ErrorLogger
import app.permission.NotificationSender
import app.permission.NotificationServiceInjector
import android.app.NotificationChannel
import com.calvitra.android.R
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationService: FirebaseMessagingService(),
    GeneratedComponentManager<Any> {
    @JvmField
    var notificationRepository: SettingsStore? = null

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null

    private val componentLock = Any()
    private var isInjected = false

    override fun onMessageReceived(message: RemoteMessage) {
        ErrorLogger.log("Firebase Notification "+message.notification)
        if (Freshchat.isFreshchatNotification(message)) {
            Freshchat.handleFcmMessage(this, message);
        } else {

            // A non-Freshchat message lacking either field is only logged, and nothing is shown.
            if (message.notification?.title != null && message.notification?.body != null) {
                val builder = NotificationCompat.Builder(this, "visa_notification_channel_id")
                    .setSmallIcon(R.drawable.notification_icon)
                    .setContentTitle(message.notification?.title)
                    .setContentText(message.notification?.body)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message.notification?.body))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)

                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                // Channels exist only from Android O. Recreating an existing channel with the same
                // ID keeps its importance and user settings, so this call can repeat on every
                // message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(
                        NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel_label), CHANNEL_IMPORTANCE))
                }

                // The ID is drawn from 1000 to 2000 inclusive, so notifications usually stack. Two
                // draws can still match, and then the later notification replaces the earlier one.
                notificationManager.notify((1000..2000).random(), builder.build())
            }
        }
    }

    override fun onNewToken(token: String) {
        coroutineScope.launch(Dispatchers.IO) {
            NotificationSender(this@NotificationService, token).send()
        }
    }

    // Lazily creates the component manager with double-checked locking
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return (componentManager!!.generatedComponent())
    }

    override fun onCreate() {
        if (!isInjected) {
            isInjected = true
            // Both casts must hold for the generated component, or onCreate throws
            // ClassCastException before super.onCreate runs.
            val appComponent =
                ((generatedComponent() as NotificationServiceInjector) as ServiceComponent).appComponent
            notificationRepository = appComponent.calvitraPreferenceProvider.get()
            coroutineScope = appComponent.coroutineScopeProvider.get()
        }
        super.onCreate()
    }

    companion object {
        const val baseNotificationFlags = 0
        /**
         * Matches the literal channel ID given to the builder in onMessageReceived.
         */
        const val CHANNEL_ID = "visa_notification_channel_id"
        // Heads-up, matching the high priority that the notifications are built with.
        const val CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_HIGH
    }
}
