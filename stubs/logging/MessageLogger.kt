// Stand-in: logging.MessageLogger is a merged SDK's logger interface (one message a call)
package logging

fun interface MessageLogger {
    fun log(message: String)
}
