/*
 * Converts between JSON trees and untyped Kotlin values: strings, Int, Long, Float, Double,
 * Boolean, string-keyed maps and lists. Both directions pass through a JsonElement. Objects and
 * arrays are handled by running this same serializer on each child, so nesting of any depth
 * recurses through this object. It works only with kotlinx JSON encoders and decoders. A JSON
 * null, a null map value and a null list item are all rejected rather than carried through.
 */
package app.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.float
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

object AnyValueSerializer : KSerializer<Any> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AnyValue")

    /**
     * The order of the checks decides the Kotlin type. A quoted value stays a String even if it
     * reads as a number, so "42" in quotes gives a String, while a bare 42 gives an Int. A bare
     * 3.5 fails the Int and Boolean checks and gives a Double. A JSON null fails every check and
     * reaches the throw.
     */
    private fun decodePrimitive(p1: JsonPrimitive): Any {
        val jsonPrimitive = p1
        if (jsonPrimitive.isString) {
            return jsonPrimitive.content
        }
        if (jsonPrimitive.intOrNull != null) {
            return jsonPrimitive.int
        }
        if (jsonPrimitive.booleanOrNull != null) {
            return jsonPrimitive.boolean
        }
        if (jsonPrimitive.doubleOrNull != null) {
            return jsonPrimitive.double
        }
        if (jsonPrimitive.floatOrNull != null) {
            return jsonPrimitive.float
        }
        if (jsonPrimitive.longOrNull != null) {
            return jsonPrimitive.long
        }
        throw IllegalArgumentException("Unsupported JsonPrimitive type: " + jsonPrimitive::class)
    }

    override fun deserialize(decoder: Decoder): Any {
        // Any decoder that is not a JsonDecoder makes error() throw IllegalStateException before
        // anything is read.
        val jsonDecoder = decoder as? JsonDecoder ?: error("This class can be deserialized only by JSON")
        val jsonElementDecodeJsonElement = jsonDecoder.decodeJsonElement()
        // Objects become Map<String, Any> and arrays become List<Any>, and each child is decoded
        // with this serializer so nested values follow the same rules.
        return when (jsonElementDecodeJsonElement) {
            is JsonPrimitive -> decodePrimitive(jsonElementDecodeJsonElement)
            is JsonObject -> jsonElementDecodeJsonElement.mapValues { entry ->
                jsonDecoder.json.decodeFromJsonElement(this, entry.value)
            }
            is JsonArray -> jsonElementDecodeJsonElement.map { item ->
                jsonDecoder.json.decodeFromJsonElement(this, item)
            }
            else -> throw IllegalArgumentException("Unsupported JsonElement type: " + jsonElementDecodeJsonElement::class)
        }
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val jsonEncoder = encoder as? JsonEncoder ?: error("This class can be serialized only by JSON")
        // Mirrors deserialize. Map keys are turned into strings with toString, and null values
        // fail checkNotNull with IllegalStateException. Any other type, such as Short or Set,
        // throws IllegalArgumentException.
        val jsonElementEncodeToJsonElement: JsonElement = when (value) {
            is String -> JsonPrimitive(value)
            is Int -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Double -> JsonPrimitive(value)
            is Float -> JsonPrimitive(value)
            is Long -> JsonPrimitive(value)
            is Map<*, *> -> JsonObject(
                value.mapKeys { entry -> entry.key.toString() }.mapValues { entry ->
                    jsonEncoder.json.encodeToJsonElement(this, checkNotNull(entry.value) { "Null values are not supported" })
                }
            )
            is List<*> -> JsonArray(
                value.map { item ->
                    jsonEncoder.json.encodeToJsonElement(this, checkNotNull(item) { "Null values are not supported" })
                }
            )
            else -> throw IllegalArgumentException("Unsupported type: " + value::class)
        }
        jsonEncoder.encodeJsonElement(jsonElementEncodeToJsonElement)
    }
}
