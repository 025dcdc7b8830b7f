// Join: j1.a_2.m is ktor-client-core's HttpResponse.bodyAsText(charset) (io.ktor.client.statement.HttpStatementKt)
package j1

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.nio.charset.Charset

object a_2 {
    suspend fun m(response: HttpResponse, charset: Charset): String = response.bodyAsText(charset)
}
