package app.log2

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's log: every call goes through the forwarding [Logger2] to each logger in [loggers].
 */
object ErrorLogger {
    @JvmField
    val loggers: MutableList<Logger2> = CopyOnWriteArrayList()

    private val root: Logger2
        get() = Logger2.instance

    @get:JvmName("instance")
    val instance: ErrorLogger
        get() = this

    val Default: ErrorLogger
        get() = this

    val shared: ErrorLogger
        get() = this

    @JvmStatic
    fun getInstance(): ErrorLogger = this

    fun e(t: Throwable?) = root.errorWithThrowable(t, null)

    @JvmOverloads
    fun logError(t: Throwable?, message: String? = null) = root.errorWithThrowable(t, message)

    fun logException(e: Exception?) = root.errorException(e)

    @JvmOverloads
    fun error(t: Throwable?, message: String? = null) = root.errorWithThrowable(t, message)

    fun error(message: String?, t: Throwable?) = root.errorWithThrowable(t, message)

    fun errorException(e: Exception?) = root.errorException(e)

    fun errorMessage(message: String?, vararg args: Any?) = root.errorMessage(message, *args)

    fun errorWithThrowable(t: Throwable?, message: String?, vararg args: Any?) =
        root.errorWithThrowable(t, message, *args)

    fun infoMessage(message: String?, vararg args: Any?) = root.infoMessage(message, *args)

    fun log(message: String?) = root.debugMessage(message)

    fun logEvent(message: String?) = root.infoMessage(message)
}
