// Join: dl.d_2 is kotlinx.serialization's Json (d = its Default instance, d(serializer, value) = encodeToString); g_2 is its JsonBuilder (c = ignoreUnknownKeys, d = isLenient)
package dl

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

typealias d_2 = Json

val Json.Default.d: Json get() = this

fun <T> Json.d(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)

typealias g_2 = kotlinx.serialization.json.JsonBuilder

var kotlinx.serialization.json.JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }

var kotlinx.serialization.json.JsonBuilder.d: Boolean
    get() = isLenient
    set(value) { isLenient = value }
