// Join: si is ktor-client plugins (f_2 = DefaultRequest, f_2.b its plugin; M_2 = HttpTimeout, M_2.d its plugin; e_2 = DefaultRequest.DefaultRequestBuilder: b = url, a = headers; J_2 = HttpTimeout.HttpTimeoutCapabilityConfiguration: a = request, b = connect, c = socket timeout, J_2.a = the timeout value check)
package si

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.http.HeadersBuilder
import io.ktor.http.URLBuilder

typealias e_2 = DefaultRequest.DefaultRequestBuilder
typealias J_2 = HttpTimeout.HttpTimeoutCapabilityConfiguration

val DefaultRequest.DefaultRequestBuilder.b: URLBuilder get() = url
val DefaultRequest.DefaultRequestBuilder.a: HeadersBuilder get() = headers

var HttpTimeout.HttpTimeoutCapabilityConfiguration.a: Long?
    get() = requestTimeoutMillis
    set(value) { requestTimeoutMillis = value }
var HttpTimeout.HttpTimeoutCapabilityConfiguration.b: Long?
    get() = connectTimeoutMillis
    set(value) { connectTimeoutMillis = value }
var HttpTimeout.HttpTimeoutCapabilityConfiguration.c: Long?
    get() = socketTimeoutMillis
    set(value) { socketTimeoutMillis = value }

fun HttpTimeout.HttpTimeoutCapabilityConfiguration.Companion.a(value: Long?): Long? {
    require(value == null || value > 0) {
        "Only positive timeout values are allowed, for infinite timeout use HttpTimeout.INFINITE_TIMEOUT_MS"
    }
    return value
}

typealias f_2 = DefaultRequest
typealias M_2 = HttpTimeout

val DefaultRequest.Plugin.b: DefaultRequest.Plugin get() = this
val HttpTimeout.Plugin.d: HttpTimeout.Plugin get() = this
