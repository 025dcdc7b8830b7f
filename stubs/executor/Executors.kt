// Stand-in: executor.DirectExecutor, HighPriorityExecutor, IoExecutor, HandlerExecutor and MainThreadExecutor are a served library's shared task executors under readable names (each kept in its class's instance, made on first use)
package executor

import android.os.Handler
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs each task at once on the calling thread. */
class DirectExecutor(private val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()

    companion object {
        var instance: DirectExecutor? = null
    }
}

/** Runs tasks on a small pool of threads at the highest priority. */
class HighPriorityExecutor(private val kind: Int) : Executor {
    private val pool: ExecutorService = Executors.newFixedThreadPool(2) { r ->
        Thread(r, "high-priority").apply { priority = Thread.MAX_PRIORITY }
    }

    override fun execute(command: Runnable) = pool.execute(command)

    companion object {
        var instance: HighPriorityExecutor? = null
    }
}

/** Runs blocking (disk and network) tasks on a growing pool of threads. */
class IoExecutor(private val kind: Int) : Executor {
    private val pool: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "io") }

    override fun execute(command: Runnable) = pool.execute(command)

    companion object {
        var instance: IoExecutor? = null
    }
}

/** Posts each task to [handler]'s looper. */
class HandlerExecutor(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

/** The main thread's executor, a HandlerExecutor on the main looper. */
object MainThreadExecutor {
    var instance: HandlerExecutor? = null
}
