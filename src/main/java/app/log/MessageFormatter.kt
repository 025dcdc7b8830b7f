/*
 * Turns a message into a log line by prefixing an optional level and tag; callers share the single
 * instance held in the companion.
 */
package app.log

class MessageFormatter {
    fun format(level: LogLevel?, tag: String?, msg: String): String {
        var logMsg = msg
        if(level != null || tag != null) {
            val sb = StringBuilder()

            if(level != null) {
                sb.append(level.toString() + ":")
                sb.append(" ")
            }

            // Only a non-empty tag is added, so a null level with tag "" returns msg unchanged;
            // with a level L, tag "Net" and msg "hi" the result is "L: (Net) hi".
            if(tag != null && tag.length > 0) {
                sb.append("("+tag+")")
                sb.append(" ")
            }

            sb.append(logMsg)
            logMsg = sb.toString()
        }

        return logMsg
    }

    companion object {
        val instance = MessageFormatter()
    }
}
