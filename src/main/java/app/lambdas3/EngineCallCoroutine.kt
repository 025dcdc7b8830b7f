/*
 * Runs one request on a client engine after checking that the engine's job is still active, and
 * returns the engine's raw execution result as Any?.
 */
package app.lambdas3

import io.ktor.client.engine.ClientEngineClosedException
import kotlinx.coroutines.Job
import io.ktor.client.engine.HttpClientEngine as ClientEngine
import io.ktor.client.request.HttpRequestData as RequestData
import io.ktor.util.InternalAPI

class EngineCallCoroutine(private val engine: ClientEngine, private val request: RequestData) {

  @OptIn(InternalAPI::class)
  suspend fun run(): Any? {
    // Refuse to execute once the engine's job is no longer active.
    if (engine.coroutineContext[Job]?.isActive != true) {
      throw ClientEngineClosedException()
    }
    return engine.execute(request)
  }
}
