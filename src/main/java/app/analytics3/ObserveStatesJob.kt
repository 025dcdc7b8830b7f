package app.analytics3

import app.dispatch.DispatchLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow into a collector that wraps the output and the repository.
class ObserveStatesJob(private val flow: Flow<Any?>, private val repository: StateRepository) {
    /**
     * Suspends until the upstream flow completes; upstream failures propagate to the caller.
     */
    suspend fun run(out: FlowCollector<Any?>) {
        flow.collect(DispatchLambda(out, repository, 1))
    }
}
