// Stand-in: connection is the realtime-database client's PersistentConnection and LogWrapper (firebase-database, not served); the actions it sends wait in outgoing for the transport
package connection

import android.util.Log

class LogWrapper(private val component: String) {
    fun debug(message: String, e: Throwable?) {
        if (Log.isLoggable(component, Log.DEBUG)) Log.d(component, message, e)
    }
}

class PersistentConnection {
    @JvmField val logger = LogWrapper("PersistentConnection")
    @JvmField var authToken: String? = null
    @JvmField var isConnected = false
    @JvmField val outgoing = ArrayList<Pair<String, Map<String, Any?>>>()

    fun connected(): Boolean = isConnected

    /** Sends the current token (or nothing without one); the state is restored once the server accepts it. */
    fun sendAuthAndRestoreState(restoreStateAfterComplete: Boolean) {
        val token = authToken ?: return
        logger.debug("Sending auth (restore state: $restoreStateAfterComplete).", null)
        sendAction("auth", true, mapOf("cred" to token), null)
    }

    fun sendAction(action: String, isSensitive: Boolean, data: Map<String, Any?>, onResponse: ((Map<String, Any?>) -> Unit)?) {
        if (!isSensitive) logger.debug("Sending $action: $data", null)
        outgoing.add(action to data)
    }
}
