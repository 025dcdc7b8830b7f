// Stand-in: asyncqueue is Firestore's AsyncQueue and its listener and timer ids (firebase-firestore, not served).
package asyncqueue

import connectivity.NetworkStatus
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

fun interface Listener {
    fun accept(status: NetworkStatus)
}

enum class TimerKind { INDEX_BACKFILL }

/** Runs delayed tasks one at a time on its own thread. */
class TaskQueue(private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()) {
    fun schedule(timerId: TimerKind, delayMs: Long, task: Runnable): ScheduledFuture<*> =
        executor.schedule(task, delayMs, TimeUnit.MILLISECONDS)
}
