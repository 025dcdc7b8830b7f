package app.logging

import app.log.LogcatLogger

/** Debug messages to Logcat, with an empty tag. */
object AppLogger {
    private val logger = LogcatLogger()

    fun log(message: String) = logger.log(message, "")
}
