// Join: app.network.BodyWriter is the writer block Ktor's engines launch for a WriteChannelContent body: it writes the body into the writer's channel
package app.network

import app.http.OutgoingBody
import io.ktor.utils.io.WriterScope
import kotlin.coroutines.Continuation

class BodyWriter(private val body: OutgoingBody, completion: Continuation<*>?) : suspend (WriterScope) -> Unit {
    override suspend fun invoke(scope: WriterScope) = body.writeTo(scope.channel)
}
