// Stand-in for the Freshchat SDK (not served): keeps the user and its properties in memory; identifying a user makes its restore id and announces it; showing conversations asks for its chat screen.
package com.freshchat.consumer.sdk

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID

enum class FreshchatCallbackStatus { STATUS_SUCCESS, STATUS_ERROR }

fun interface UnreadCountCallback {
    fun onResult(status: FreshchatCallbackStatus, unreadCount: Int)
}

class FreshchatConfig(val appId: String, val appKey: String) {
    var domain: String? = null
    var isCameraCaptureEnabled = false
    var isGallerySelectionEnabled = false
    var isResponseExpectationEnabled = false
    var isTeamMemberInfoVisible = false
    var isUserEventsTrackingEnabled = false
    var isFileSelectionEnabled = false
}

class FreshchatNotificationConfig {
    var smallIcon = 0
        private set

    fun setSmallIcon(icon: Int) = apply { smallIcon = icon }
}

class FreshchatImageLoaderRequest private constructor(val uri: String?, val width: Int, val height: Int) {
    class Builder(private val uri: String?) {
        private var w = 0
        private var h = 0
        fun resize(width: Int, height: Int) = apply { w = width; h = height }
        fun build() = FreshchatImageLoaderRequest(uri, w, h)
    }
}

interface FreshchatImageLoader {
    fun load(request: FreshchatImageLoaderRequest, imageView: ImageView)
}

class Freshchat private constructor(private val context: Context) {
    var user: FreshchatUser = FreshchatUser()
    var config: FreshchatConfig? = null
        private set
    val userProperties: MutableMap<String, String?> = LinkedHashMap()
    var pushToken: String? = null
        private set
    var notificationConfig: FreshchatNotificationConfig? = null
        private set

    fun init(config: FreshchatConfig) { this.config = config }

    /** Ties the chat user to the app's id; a new user gets a restore id, announced as the SDK does. */
    fun identifyUser(externalId: String?, restoreId: String?) {
        user.setExternalId(externalId)
        user.setRestoreId(restoreId ?: UUID.randomUUID().toString())
        if (restoreId == null) LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(FRESHCHAT_USER_RESTORE_ID_GENERATED))
    }

    fun setUserProperty(key: String, value: String?) { userProperties[key] = value }
    fun setUserProperties(properties: Map<String, String?>) { userProperties.putAll(properties) }
    fun setPushRegistrationToken(token: String) { pushToken = token }
    fun setNotificationConfig(config: FreshchatNotificationConfig) = apply { notificationConfig = config }

    /** Messages the user has not seen yet: none, as no conversation reaches this stand-in. */
    fun getUnseenMessageCount(callback: UnreadCountCallback) = callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, 0)

    companion object {
        const val FRESHCHAT_USER_RESTORE_ID_GENERATED = "com.freshchat.consumer.sdk.UserRestoreIdGenerated"
        private var instance: Freshchat? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Freshchat = instance ?: Freshchat(context.applicationContext ?: context).also { instance = it }

        /** Asks for the SDK's conversation list, the chat screen, to open (this stand-in has none to resolve it). */
        const val SHOW_CONVERSATIONS = "com.freshchat.consumer.sdk.SHOW_CONVERSATIONS"

        @JvmStatic
        fun showConversations(context: Context) = context.startActivity(Intent(SHOW_CONVERSATIONS).setPackage(context.packageName)
            .apply { if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })

        @JvmStatic
        fun isFreshchatNotification(message: RemoteMessage): Boolean = message.data["source"] == "freshchat_user"

        @JvmStatic
        fun handleFcmMessage(context: Context, message: RemoteMessage) {}
    }
}

/** The chat SDK's own resources, answered by framework resources of the same kind. */
object R {
    object id {
        @JvmField val freshchat_bot_list_view_divider = android.R.id.icon2
        @JvmField val freshchat_calendar_part_of_day_header = android.R.id.text1
        @JvmField val freshchat_calendar_timeslots_grid_view = android.R.id.list
        @JvmField val freshchat_category_icon = android.R.id.icon
        @JvmField val freshchat_category_icon_alt_text = android.R.id.text2
        @JvmField val freshchat_category_name = android.R.id.text1
        @JvmField val freshchat_label_text = android.R.id.text1
    }

    object layout {
        @JvmField val freshchat_calendar_day_header = android.R.layout.simple_list_item_1
        @JvmField val freshchat_calendar_part_of_day_item = android.R.layout.simple_list_item_2
        @JvmField val freshchat_list_item_bot_faq = android.R.layout.simple_list_item_1
        @JvmField val freshchat_listitem_category = android.R.layout.activity_list_item
        @JvmField val freshchat_listitem_category_for_grid = android.R.layout.activity_list_item
    }

    object dimen {
        @JvmField val freshchat_category_icon_size = android.R.dimen.app_icon_size
    }
}
