/*
 * Writes messages to Logcat at debug level and falls back to console output when Log.d throws.
 */
package app.log

import android.util.Log

class LogcatLogger: BaseLogger() {
    val formatter = MessageFormatter.instance
    val fallback = ConsoleLogger(formatter)

    override fun log(msg: String, tag: String?) {
        // A null level and tag return msg unchanged, because Log.d records both itself.
        val formattedMsg = formatter.format(null, null, msg)
        try {
            Log.d(tag, formattedMsg)
        } catch(e: Exception) {
            fallback.log(msg, tag)
        }
    }
}
