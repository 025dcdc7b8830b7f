/*
 * Prints each message to standard output, formatted at Debug level with its tag.
 */
package app.log

class ConsoleLogger(
    val formatter: MessageFormatter
): BaseLogger() {
    override fun log(msg: String, tag: String?) {
        println(formatter.format(LogLevel.Debug, tag, msg))
    }
}
