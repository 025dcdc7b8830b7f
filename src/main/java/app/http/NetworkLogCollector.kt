package app.http

import logging.TagLogger
import yi.b_2

/** Writes the body of every response to the client's network log. */
class NetworkLogCollector(private val client: ApiClient) : suspend (b_2) -> Unit {

	override suspend fun invoke(response: b_2) {
		val logger: TagLogger = client.logger
		// UTF-8 is passed as the charset; the whole body becomes one log entry.
		val body = j1.a_2.m(response, Charsets.UTF_8)
		logger.log("##NETWORK_LOG##", body)
	}
}
