/*
 * Builds an HTTP client's configuration in layers. The default kind sets flag f and registers five
 * plugin blocks: the two shared ClientConfigurer instances and three new HttpClientConfigurer
 * instances with kinds 0, 1 and 2, each run later against its own plugin config. Kind 0 stores a
 * TypedHolder for the client. Kind 1 attaches a NetworkLogCollector, which logs every response
 * body through the client's logger. Kind 2 appends a converter built from the client's json.
 */
package app.http

import Bi.a
import Ei.j_2
import app.init.a
import app.init.f
import si.b
import si.d
import ti.b
import ui.c
import ui.d
import vi.a
import vi.b
import app.holder.TypedHolder
import kotlin.jvm.internal.Lambda
import app.init.g_2
import si.M_2

/**
 * HTTP client configuration blocks selected by [kind]: 0 logging, 1 response observer,
 * 2 content negotiation, any other value the client itself.
 */
class HttpClientConfigurer(private val client: ApiClient, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val config = receiver as ui.g_2
                config.c = TypedHolder(client, 22)
                config.d = 1
            }
            1 -> {
                val config = receiver as vi.d_2
                config.a = NetworkLogCollector(client)
            }
            2 -> {
                val config = receiver as ti.b_2
                val json = client.json
                val contentType = Bi.d_2.a
                val converter = j_2(json)
                val matcher: Bi.g_2 = if (contentType == contentType) ti.j_2.a else k2.b_2(contentType, 27)
                val registration = ti.a_2(converter, contentType, matcher)
                // Appending keeps any registrations already in the list.
                config.b.add(registration)
            }
            else -> {
                val config = receiver as g_2
                config.f = true
                config.a(si.f_2.b, ClientConfigurer.DEFAULT_REQUEST)
                config.a(M_2.d, ClientConfigurer.INSTALL_TIMEOUTS)
                config.a(ui.j_2.e, HttpClientConfigurer(client, 0))
                config.a(vi.f_2.b, HttpClientConfigurer(client, 1))
                config.a(ti.g_2.c, HttpClientConfigurer(client, 2))
            }
        }
    }
}
