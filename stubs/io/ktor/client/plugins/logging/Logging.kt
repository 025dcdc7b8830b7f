// Stand-in: ktor-client-logging's Logging plugin (not served): writes each request line and response status to the configured logger, headers too from HEADERS up
package io.ktor.client.plugins.logging

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.statement.request

interface Logger {
    fun log(message: String)
}

enum class LogLevel(val info: Boolean, val headers: Boolean, val body: Boolean) {
    ALL(true, true, true), HEADERS(true, true, false), BODY(true, false, true), INFO(true, false, false), NONE(false, false, false)
}

class LoggingConfig {
    var logger: Logger = object : Logger {
        override fun log(message: String) = println(message)
    }
    var level: LogLevel = LogLevel.HEADERS
}

val Logging: ClientPlugin<LoggingConfig> = createClientPlugin("Logging", ::LoggingConfig) {
    val logger = pluginConfig.logger
    val level = pluginConfig.level
    onRequest { request, _ ->
        if (!level.info) return@onRequest
        logger.log("REQUEST: ${request.url.buildString()}\nMETHOD: ${request.method.value}")
        if (level.headers) request.headers.entries().forEach { (name, values) -> logger.log("-> $name: ${values.joinToString(";")}") }
    }
    onResponse { response ->
        if (!level.info) return@onResponse
        logger.log("RESPONSE: ${response.status}\nMETHOD: ${response.request.method.value}\nFROM: ${response.request.url}")
        if (level.headers) response.headers.entries().forEach { (name, values) -> logger.log("-> $name: ${values.joinToString(";")}") }
    }
}
