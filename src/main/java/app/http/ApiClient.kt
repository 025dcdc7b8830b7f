package app.http

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import logging.TagLogger

/**
 * The shared module's HTTP client: one Json and one logger for every plugin that
 * HttpClientConfigurer installs. The Ktor client is built on first use, when its engine is looked
 * up on the class path.
 */
class ApiClient(val json: Json, val logger: TagLogger) {

    val client: HttpClient by lazy {
        HttpClient { HttpClientConfigurer(this@ApiClient, 3).invoke(this) }
    }
}
