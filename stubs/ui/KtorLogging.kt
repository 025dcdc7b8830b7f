// Join: ui.g_2 is ktor-client-logging's Logging.Config (c = logger, taking the app's okhttp-style logger; d = level as R8's unboxed enum, ordinal + 1); ui.j_2.e is the Logging plugin
package ui

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import okhttp3.logging.HttpLoggingInterceptor

typealias g_2 = LoggingConfig

var LoggingConfig.c: Any
    get() = logger
    set(value) {
        logger = value as? Logger ?: (value as HttpLoggingInterceptor.Logger).let { sink ->
            object : Logger { override fun log(message: String) = sink.log(message) }
        }
    }
var LoggingConfig.d: Int
    get() = level.ordinal + 1
    set(value) { level = LogLevel.entries[value - 1] }

object j_2 { val e get() = Logging }
