// Join: Bi is io.ktor.http (f_2 = ContentType, l = HeaderValueWithParameters, d_2 = ContentType.Application, g_2 = ContentTypeMatcher, D_2 = URLBuilder, F_2 = URLProtocol, p_2 = HeadersBuilder)
package Bi

import io.ktor.http.ContentType
import io.ktor.http.HeaderValueWithParameters
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom
import io.ktor.util.StringValuesBuilder
import io.ktor.util.StringValuesBuilderImpl

typealias f_2 = ContentType
typealias l = HeaderValueWithParameters
typealias d_2 = ContentType.Application
typealias g_2 = io.ktor.http.ContentTypeMatcher
typealias D_2 = URLBuilder
typealias F_2 = URLProtocol
typealias p_2 = HeadersBuilder

/** The top-level type ("text" of text/plain). */
val ContentType.d: String get() = contentType
fun ContentType.t(charsetName: String): ContentType = withParameter("charset", charsetName)
fun HeaderValueWithParameters.p(name: String): String? = parameter(name)
val ContentType.Application.a: ContentType get() = ContentType.Application.Json

var URLBuilder.b: String
    get() = host
    set(value) { takeFrom(value) }
fun URLBuilder.c(protocol: URLProtocol) { this.protocol = protocol }
val URLBuilder.i: io.ktor.http.ParametersBuilder get() = parameters
fun StringValuesBuilder.i(name: String, values: Iterable<String>) = appendAll(name, values)
val URLProtocol.Companion.d: URLProtocol get() = URLProtocol.HTTP

/** Checks a header value as HeadersBuilder does before storing it. */
fun HeadersBuilder.l(value: String) = HttpHeaders.checkHeaderValue(value)
/** The stored value list for a name, created empty when absent (StringValuesBuilderImpl.ensureListForKey). */
@Suppress("UNCHECKED_CAST")
fun HeadersBuilder.f(name: String): MutableList<String> {
    val values = StringValuesBuilderImpl::class.java.getDeclaredField("values").apply { isAccessible = true }
        .get(this) as MutableMap<String, MutableList<String>>
    return values.getOrPut(name) { ArrayList() }
}
