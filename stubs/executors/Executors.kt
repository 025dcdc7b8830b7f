// Stand-in: executors.* are library executor pieces merged into the app: a thread factory's settings, a concurrency-limited executor slot, a future's callback
package executors

import android.os.StrictMode
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore

/** What a custom thread factory applies to each thread it starts. */
class ThreadConfig(val threadPriority: Int, val threadPolicy: StrictMode.ThreadPolicy?)

/** A slot of an executor that runs queued tasks on [delegate] while [semaphore] grants permits. */
class ExecutorSlot(private val delegate: Executor, permits: Int) {
    val semaphore: Any = Semaphore(permits)
    val queue = ArrayDeque<Runnable>()

    /** Hands the next queued task to the delegate when a permit is free. */
    fun scheduleNext() {
        val permits = semaphore as Semaphore
        while (permits.tryAcquire()) {
            val next = synchronized(queue) { queue.poll() }
            if (next == null) {
                permits.release()
                return
            }
            delegate.execute(R.DispatchRunnable(this, next, 12))
        }
    }
}

interface ResultCallback {
    fun onSuccess(result: Any?)
    fun onFailure(error: Throwable)
}
