// Join: Ce is com.squareup.moshi (N_2 = Moshi, K_2 = Moshi.Builder, r_2 = JsonAdapter, w_2 = JsonReader, E_2 = JsonWriter, u_2 = JsonReader.Options, s_2 = JsonClass, o_2 = Json, n_2 = FromJson, U_2 = ToJson)
package Ce

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

typealias N_2 = Moshi
typealias K_2 = Moshi.Builder
typealias r_2<T> = com.squareup.moshi.JsonAdapter<T>
typealias w_2 = JsonReader
typealias E_2 = JsonWriter
typealias u_2 = JsonReader.Options
typealias s_2 = com.squareup.moshi.JsonClass
typealias o_2 = com.squareup.moshi.Json
typealias n_2 = com.squareup.moshi.FromJson
typealias U_2 = com.squareup.moshi.ToJson

@Suppress("UNUSED_PARAMETER")
fun K_2(flags: Int): Moshi.Builder = Moshi.Builder()

fun <T> Moshi.b(type: Type, annotations: Set<Annotation>, fieldName: String?): com.squareup.moshi.JsonAdapter<T> =
    adapter(type, annotations, fieldName)

fun JsonReader.b() = beginObject()
fun JsonReader.d() = endObject()
fun JsonReader.g() = hasNext()
fun JsonReader.X(options: JsonReader.Options) = selectName(options)
fun JsonReader.g0() = skipName()
fun JsonReader.i0() = skipValue()
fun JsonReader.T(): Any? = readJsonValue()

fun JsonWriter.b(): JsonWriter = beginObject()
fun JsonWriter.f(): JsonWriter = endObject()
fun JsonWriter.i(name: String): JsonWriter = name(name)
fun JsonWriter.g(): String = path
fun JsonWriter.T(): okio.BufferedSink = valueSink()
val JsonWriter.h: Boolean get() = com.squareup.moshi.promotesValueToName(this)
