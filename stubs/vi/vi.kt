// Join: vi is ktor-client-core's ResponseObserver (d_2 = ResponseObserver.Config, a = its response handler, set through onResponse; f_2.b = the plugin)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package vi

import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.statement.HttpResponse

typealias d_2 = ResponseObserver.Config
typealias f_2 = ResponseObserver

var ResponseObserver.Config.a: suspend (HttpResponse) -> Unit
    get() = responseHandler
    set(value) = onResponse(value)
val ResponseObserver.Plugin.b: ResponseObserver.Plugin get() = this
