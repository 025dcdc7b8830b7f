// Join: dl.d_2 is kotlinx.serialization's Json (d = its Default instance, d(serializer, value) = encodeToString)
package dl

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

typealias d_2 = Json

val Json.Default.d: Json get() = this

fun <T> Json.d(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)
