// Join: http.UrlCodec is ktor's URL component coding (encodeURLParameter, decodeURLQueryComponent with its defaults mask); stand-in: http.ValuesBuilder is ktor's StringValuesBuilder under the names its callers use.
package http

import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter

object UrlCodec {
    fun encode(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)

    fun decode(value: String, start: Int, end: Int, plusIsSpace: Boolean, defaults: Int): String = value.decodeURLQueryComponent(
        if (defaults and 1 != 0) 0 else start,
        if (defaults and 2 != 0) value.length else end,
        if (defaults and 4 != 0) false else plusIsSpace
    )
}

interface ValuesBuilder {
    fun isEnabled(): Boolean
    fun getValues(name: String): List<String>?
    fun contains(name: String): Boolean
    fun names(): Set<String>
    fun entries(): Set<Map.Entry<String, List<String>>>
    fun isEmpty(): Boolean
    fun putValues(name: String, values: Iterable<String>)
    fun clear()
}

/** retrofit2's Call, Callback and Response, and Response's body() and raw() as properties. */
typealias Call = retrofit2.Call<Any?>
typealias ApiCallback = retrofit2.Callback<Any?>
typealias RemoteUsUkSchengenVisa = retrofit2.Response<Any?>
val retrofit2.Response<*>.body: Any? get() = body()
val retrofit2.Response<*>.raw: okhttp3.Response get() = raw()
