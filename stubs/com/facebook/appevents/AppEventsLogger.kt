// Stand-in for facebook-core's app events (not served): logged events are queued in memory, nothing is sent.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle

class AccessTokenAppIdPair(val accessTokenString: String?, val applicationId: String)

class AppEvent(val name: String, val parameters: Bundle?)

class SessionEventsState {
    val events: MutableList<AppEvent> = ArrayList()
}

object AppEventQueue {
    private val queue = LinkedHashMap<AccessTokenAppIdPair?, SessionEventsState>()

    @JvmStatic
    fun b(pair: AccessTokenAppIdPair?, event: AppEvent?) = synchronized(queue) {
        if (event != null) queue.getOrPut(pair) { SessionEventsState() }.events.add(event)
    }

    @JvmStatic
    fun d(pair: AccessTokenAppIdPair?, state: SessionEventsState?) = synchronized(queue) {
        if (state != null) queue.getOrPut(pair) { SessionEventsState() }.events.addAll(state.events)
    }
}

class AppEventsLogger private constructor(private val context: Context) {
    fun logEvent(eventName: String, parameters: Bundle?) = AppEventQueue.b(pair, AppEvent(eventName, parameters))

    fun logEvent(eventName: String) = logEvent(eventName, null)

    companion object {
        private val pair = AccessTokenAppIdPair(null, "app")
        @JvmStatic
        val userData = LinkedHashMap<String, String?>()

        @JvmStatic
        fun newLogger(context: Context) = AppEventsLogger(context)

        @JvmStatic
        fun setUserData(
            email: String?, firstName: String?, lastName: String?, phone: String?, dateOfBirth: String?,
            gender: String?, city: String?, state: String?, zip: String?, country: String?,
        ) {
            userData.putAll(
                mapOf("em" to email, "fn" to firstName, "ln" to lastName, "ph" to phone, "db" to dateOfBirth,
                    "ge" to gender, "ct" to city, "st" to state, "zp" to zip, "country" to country)
            )
        }

        /** The user id events are tagged with; none until one is set. */
        @JvmStatic
        var userID: String? = null

        @JvmStatic
        fun clearUserID() { userID = null }

        @JvmStatic
        fun clearUserData() = userData.clear()
    }
}
