/*
 * Runs transform on the newest value only. Each call computes a value with block and publishes it
 * in latest together with the caller's job. It then cancels and waits for the previously published
 * job before transforming.
 */
package app.predicate

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

class LatestValueCollector<T, R>(
    private val block: (CoroutineScope) -> T,
    private val latest: AtomicReference<ApplicationState<T>?>,
    private val transform: suspend (T) -> R
) : suspend (CoroutineScope) -> R {

    override suspend fun invoke(scope: CoroutineScope): R {
        val newState = ApplicationState<T>(
            scope.coroutineContext.job,
            block.invoke(scope)
        )

        val previous = latest.getAndSet(newState)
        previous?.let {
            // cancelAndJoin suspends until the earlier invocation has finished, so that
            // invocation's transform is done before this one starts.
            it.job?.cancelAndJoin()
        }

        return try {
            transform.invoke(newState.value)
        } finally {
            // Clears the slot only while it still holds this state
            while (!latest.compareAndSet(newState, null) && latest.get() === newState) {
            }
        }
    }
}
