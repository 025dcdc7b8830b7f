/*
 * Holds two shared configuration blocks for an HTTP client, chosen by kind. Kind 0 sets the
 * default request's base URL to a local address, calls url.c with F_2.d and leaves exactly one
 * Content-Type header holding Bi.d_2.a. Any other kind writes one value into three fields of the
 * receiver. HttpClientConfigurer passes DEFAULT_REQUEST and INSTALL_TIMEOUTS when it installs
 * plugins.
 */
package app.http

import Bi.D_2
import Bi.F_2
import Bi.p_2
import Bi.*
import si.J_2
import si.e_2
import si.a
import si.b
import si.c
import kotlin.jvm.internal.Lambda

/**
 * Client configuration blocks: [kind] 0 sets up the default request,
 * any other value sets the timeouts.
 */
class ClientConfigurer(arity: Int, private val kind: Int) : Lambda<Unit>(arity), (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val builder = receiver as e_2
                val url: D_2 = builder.b
                url.b = "http://localhost:8080/"
                url.c(F_2.d)
                val contentType = Bi.d_2.a.toString()
                val headers: p_2 = builder.a
                headers.l(contentType)
                // Replace any existing Content-Type values with the JSON content type
                val values = headers.f("Content-Type")
                values.clear()
                values.add(contentType)
            }
            else -> {
                val timeouts = receiver as J_2
                // 60000 ms is 60 seconds. The same value goes into fields a, c and b, and each
                // write follows a static J_2.a call with that value.
                val timeoutMillis: Long = 60000L
                J_2.a(timeoutMillis)
                timeouts.a = timeoutMillis
                J_2.a(timeoutMillis)
                timeouts.c = timeoutMillis
                J_2.a(timeoutMillis)
                timeouts.b = timeoutMillis
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_REQUEST = ClientConfigurer(1, 0)

        @JvmField
        val INSTALL_TIMEOUTS = ClientConfigurer(1, 1)
    }
}
