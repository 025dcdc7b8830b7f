// Join: app.init.g_2 is ktor-client-core's HttpClientConfig (f = expectSuccess, a(plugin, block) = install)
package app.init

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpClientPlugin

typealias g_2 = HttpClientConfig<*>

var HttpClientConfig<*>.f: Boolean
    get() = expectSuccess
    set(value) { expectSuccess = value }

fun <B : Any, P : Any> HttpClientConfig<*>.a(plugin: HttpClientPlugin<B, P>, configure: (Any?) -> Unit) = install(plugin) { configure(this) }
