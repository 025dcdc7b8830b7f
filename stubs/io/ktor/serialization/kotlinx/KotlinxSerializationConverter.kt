// Stand-in: ktor-serialization-kotlinx's KotlinxSerializationConverter (not served): JSON text through the given Json
package io.ktor.serialization.kotlinx

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.withCharset
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.nio.charset.Charset

class KotlinxSerializationConverter(private val format: Json) : ContentConverter {
    override suspend fun serialize(contentType: ContentType, charset: Charset, typeInfo: TypeInfo, value: Any?): OutgoingContent {
        val text = format.encodeToString(format.serializersModule.serializer(typeInfo.kotlinType!!), value)
        return TextContent(text, contentType.withCharset(charset))
    }

    override suspend fun deserialize(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? {
        val text = content.readRemaining().readText(charset)
        return format.decodeFromString(format.serializersModule.serializer(typeInfo.kotlinType!!), text)
    }
}
