// Join: streams.ValueStream is kotlinx.coroutines.flow.Flow, streams.StateStream StateFlow, Streams.firstValue Flow.first
package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

typealias ValueStream = Flow<*>
typealias StateStream = StateFlow<*>

object Streams {
    suspend fun firstValue(flow: Flow<*>): Any? = flow.first()
}
