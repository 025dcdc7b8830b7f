// Join: ti is ktor-client-content-negotiation (b_2 = ContentNegotiation.Config, b = its registrations; a_2 = ConverterRegistration; g_2.c = the ContentNegotiation plugin; j_2.a = JsonContentTypeMatcher)
package ti

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.contentnegotiation.ConverterRegistration
import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher
import io.ktor.http.ContentTypeMatcher

typealias b_2 = ContentNegotiationConfig
typealias a_2 = ConverterRegistration

val ContentNegotiationConfig.b: MutableList<ConverterRegistration> get() = registrations

object g_2 { val c get() = ContentNegotiation }
object j_2 { val a: ContentTypeMatcher get() = JsonContentTypeMatcher }
