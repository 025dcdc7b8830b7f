/*
 * Forwards each value the wrapped flow emits to the given collector. The call suspends until the
 * flow completes, and each call to run collects the flow again.
 */
package documents

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.UserDocument

class FlowCollectLambda(private val flow: Flow<UserDocument>) {
    suspend fun run(collector: FlowCollector<UserDocument>) {
        flow.collect { value -> collector.emit(value) }
    }
}
