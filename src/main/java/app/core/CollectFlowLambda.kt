package app.core

import kotlinx.coroutines.flow.Flow
import scopes.TaskScope

/**
 * Suspending block that collects [flow] into [sink] through a [StateCollector].
 */
class CollectFlowLambda(
    val flow: Flow<*>,
    val sink: MutableState2,
) {
    suspend operator fun invoke(scope: TaskScope) {
        // Suspends while collecting; the scope argument is not used.
        flow.collect(StateCollector(sink, 1))
    }
}
