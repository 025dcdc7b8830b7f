// Stand-in: ktor-client-content-negotiation (not served): a request body that is not already content, and a response asked for as a type, go through the first registered converter whose matcher takes the content type
package io.ktor.client.plugins.contentnegotiation

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.accept
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.serialization.ContentConverter
import io.ktor.utils.io.ByteReadChannel

class ConverterRegistration(val converter: ContentConverter, val contentTypeToSend: ContentType, val contentTypeMatcher: ContentTypeMatcher)

/** Matches application/json and every application/…+json type. */
object JsonContentTypeMatcher : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean {
        if (contentType.match(ContentType.Application.Json)) return true
        val value = contentType.withoutParameters().toString()
        return value.startsWith("application/") && value.endsWith("+json")
    }
}

class ContentNegotiationConfig {
    val registrations = mutableListOf<ConverterRegistration>()

    fun register(contentType: ContentType, converter: ContentConverter) {
        val pattern = contentType
        val matcher = if (pattern == ContentType.Application.Json) JsonContentTypeMatcher else object : ContentTypeMatcher {
            override fun contains(contentType: ContentType) = contentType.match(pattern)
        }
        registrations.add(ConverterRegistration(converter, contentType, matcher))
    }
}

val ContentNegotiation: ClientPlugin<ContentNegotiationConfig> = createClientPlugin("ContentNegotiation", ::ContentNegotiationConfig) {
    val registrations = pluginConfig.registrations
    onRequest { request, _ ->
        registrations.forEach { request.accept(it.contentTypeToSend) }
    }
    transformRequestBody { request, body, bodyType ->
        if (body is OutgoingContent || bodyType == null) return@transformRequestBody null
        val contentType = request.contentType() ?: return@transformRequestBody null
        val registration = registrations.firstOrNull { it.contentTypeMatcher.contains(contentType) } ?: return@transformRequestBody null
        registration.converter.serialize(contentType, Charsets.UTF_8, bodyType, body)
    }
    transformResponseBody { response, content, requestedType ->
        if (requestedType.type == ByteReadChannel::class) return@transformResponseBody null
        val contentType = response.contentType() ?: return@transformResponseBody null
        val registration = registrations.firstOrNull { it.contentTypeMatcher.contains(contentType) } ?: return@transformResponseBody null
        registration.converter.deserialize(Charsets.UTF_8, requestedType, content)
    }
}
