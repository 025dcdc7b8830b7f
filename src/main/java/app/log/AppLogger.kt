/*
 * Adds a tag to ConfigLogger and keeps a shared default that logs through one LogcatLogger with an
 * empty tag.
 */
package app.log

import app.logcore.ConfigLogger

open class AppLogger(config: LoggerConfig, val tag: String): ConfigLogger(config) {
    companion object {
        val defaultLogger = ConfiguredLogger(
            LoggerConfig().apply {
                target = LogTarget.Default
                loggers = listOf(LogcatLogger())
            }, ""
        )
    }
}
