package app.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads and writes the models declared @Serializable (forex, credits, appointments) with
 * kotlinx.serialization; every other type falls through to the next converter.
 */
class SerializableConverterFactory(private val json: Json) : Converter.Factory() {

    private fun serializerFor(type: Type): KSerializer<Any>? =
        if (getRawType(type).isAnnotationPresent(Serializable::class.java)) json.serializersModule.serializer(type) else null

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val serializer = serializerFor(type) ?: return null
        return Converter<ResponseBody, Any> { body -> json.decodeFromString(serializer, body.string()) }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val serializer = serializerFor(type) ?: return null
        return Converter<Any, RequestBody> { value ->
            json.encodeToString(serializer, value).toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }
}
