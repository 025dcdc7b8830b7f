package app.analytics.pulse

import android.content.SharedPreferences
import util.DelegatingWrapper

/**
 * Pulse analytics' session bookkeeping, kept in the shared preferences the wrapper holds: the
 * current session id and when the last event was sent.
 */
class StorageUtil(private val store: DelegatingWrapper) {

    private val preferences get() = store.delegate as SharedPreferences

    val sessionId: String? get() = preferences.getString(SESSION_ID, null)

    /** Epoch milliseconds of the last sent event, or null before the first one. */
    val latestEventSentTimestamp: Long?
        get() = if (preferences.contains(LATEST_EVENT_SENT)) preferences.getLong(LATEST_EVENT_SENT, 0L) else null

    fun setSessionId(sessionId: String?) {
        preferences.edit().putString(SESSION_ID, sessionId).apply()
    }

    fun setLatestEventSentTimestamp(timestamp: Long) {
        preferences.edit().putLong(LATEST_EVENT_SENT, timestamp).apply()
    }

    private companion object {
        const val SESSION_ID = "session_id"
        const val LATEST_EVENT_SENT = "latest_event_sent_timestamp"
    }
}
