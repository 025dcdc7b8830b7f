// Stand-in: codec.StringCodec.instance is the JSON codec a merged datastore serializer writes with: Moshi with Kotlin class support, the adapter looked up from the value's class
package codec

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class StringCodec(private val moshi: Moshi) {
    fun encodeToString(value: Any): String = moshi.adapter(value.javaClass).toJson(value)

    companion object {
        @JvmField val instance = StringCodec(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
    }
}
